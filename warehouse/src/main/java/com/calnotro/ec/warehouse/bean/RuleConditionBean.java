package com.calnotro.ec.warehouse.bean;

/**
 * 规则条件：类型见WarehouseConfig.RCT_*；DESTINATION与STORE的值为逗号分隔的省份或EC商店Id，
 * ORDER为订单实际金额区间[minValue, maxValue)
 */
public class RuleConditionBean {
	private String conditionType;
	private String subType;
	/**
	 * Comma-separated and matched without trimming, so a space after a comma stops that entry from
	 * matching.
	 */
	private String conditionValue;
	/**
	 * Boxed so that null means no bound: a null min or max leaves that side of the ORDER range
	 * open.
	 */
	private Double minValue;
	private Double maxValue;

	public String getConditionType() {
		return conditionType;
	}

	public void setConditionType(String conditionType) {
		this.conditionType = conditionType;
	}

	public String getSubType() {
		return subType;
	}

	public void setSubType(String subType) {
		this.subType = subType;
	}

	public String getConditionValue() {
		return conditionValue;
	}

	public void setConditionValue(String conditionValue) {
		this.conditionValue = conditionValue;
	}

	public Double getMinValue() {
		return minValue;
	}

	public void setMinValue(Double minValue) {
		this.minValue = minValue;
	}

	public Double getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(Double maxValue) {
		this.maxValue = maxValue;
	}
}
