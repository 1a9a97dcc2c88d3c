package com.calnotro.ec.warehouse.bean;

import java.util.List;

/**
 * 仓库物流规则：所属仓库、状态(1启用)、优先级(小者优先)、物流公司及全部须满足的条件
 */
public class WarehouseShipmentRuleBean {
	private int ruleId;
	private int warehouseId;
	/**
	 * WarehouseShipmentRuleHandler considers only status 1; any other value disables the rule.
	 */
	private int status;
	private int priority;
	private int companyId;
	/**
	 * Null or empty means no conditions, so the rule matches every order.
	 */
	private List<RuleConditionBean> conditionList;

	public int getRuleId() {
		return ruleId;
	}

	public void setRuleId(int ruleId) {
		this.ruleId = ruleId;
	}

	public int getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(int warehouseId) {
		this.warehouseId = warehouseId;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public int getCompanyId() {
		return companyId;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public List<RuleConditionBean> getConditionList() {
		return conditionList;
	}

	public void setConditionList(List<RuleConditionBean> conditionList) {
		this.conditionList = conditionList;
	}
}
