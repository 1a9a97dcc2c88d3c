package com.calnotro.ec.warehouse.business;

import com.calnotro.ec.warehouse.bean.RuleConditionBean;
import com.calnotro.ec.warehouse.bean.WarehouseShipmentRuleBean;
import com.calnotro.ec.warehouse.cache.ShipmentInfoCache;
import com.calnotro.ec.warehouse.config.WarehouseConfig;
import com.calnotro.ow.console.order.bean.portal.OrderEntityBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 仓库物流规则处理：按优先级取仓库的第一条条件全部满足的启用规则，得其物流公司
 */
public class WarehouseShipmentRuleHandler {

	/**
	 * @return 匹配规则的物流公司id，无匹配时为0
	 */
	public int getMatchedShipmentIdFromRules(OrderEntityBean order, int warehouseId) {
		List<WarehouseShipmentRuleBean> rules = new ArrayList<WarehouseShipmentRuleBean>();
		// The cache returns its shared list, so matching rules are copied out rather than sorting
		// the cached list in place.
		for (WarehouseShipmentRuleBean rule : new ShipmentInfoCache().getWarehouseShipmentRuleAllList()) {
			if (rule.getWarehouseId() == warehouseId && rule.getStatus() == 1) {
				rules.add(rule);
			}
		}
		// Collections.sort is stable, so rules with equal priority keep their file order and the
		// earlier one wins.
		Collections.sort(rules, new Comparator<WarehouseShipmentRuleBean>() {
			public int compare(WarehouseShipmentRuleBean a, WarehouseShipmentRuleBean b) {
				return a.getPriority() - b.getPriority();
			}
		});
		for (WarehouseShipmentRuleBean rule : rules) {
			if (isAllConditionMatched(order, rule)) {
				return rule.getCompanyId();
			}
		}
		return 0;
	}

	private boolean isAllConditionMatched(OrderEntityBean order, WarehouseShipmentRuleBean rule) {
		// No condition list counts as a match for every order.
		if (rule.getConditionList() == null) {
			return true;
		}
		for (RuleConditionBean condition : rule.getConditionList()) {
			if (!isConditionMatched(order, condition)) {
				return false;
			}
		}
		return true;
	}

	private boolean isConditionMatched(OrderEntityBean order, RuleConditionBean condition) {
		String type = condition.getConditionType();
		if (WarehouseConfig.RCT_DESTINATION.equals(type)) {
			// The province must equal a listed entry exactly; an order with no province never
			// matches.
			return isListed(condition.getConditionValue(), order.getProvince());
		} else if (WarehouseConfig.RCT_STORE.equals(type)) {
			return isListed(condition.getConditionValue(), String.valueOf(order.getEcStoreId()));
		} else if (WarehouseConfig.RCT_ORDER.equals(type)) {
			// Half-open range: an amount of 100 fails [50, 100) and matches [100, 200).
			double amount = order.getOrderFactAmount();
			return (condition.getMinValue() == null || amount >= condition.getMinValue())
					&& (condition.getMaxValue() == null || amount < condition.getMaxValue());
		}
		// RCT_USER(客户级别、客户组)在订单中没有来源，不满足
		return false;
	}

	private boolean isListed(String values, String value) {
		return values != null && value != null && Arrays.asList(values.split(",")).contains(value);
	}
}
