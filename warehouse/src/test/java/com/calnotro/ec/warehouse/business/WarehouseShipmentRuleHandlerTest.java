package com.calnotro.ec.warehouse.business;

import static org.junit.Assert.assertEquals;

import com.calnotro.ow.console.order.bean.portal.OrderEntityBean;

import org.junit.Test;

public class WarehouseShipmentRuleHandlerTest {

	/**
	 * Only province, amount and store id are set, so user-based conditions never hold.
	 */
	private static int match(int warehouseId, String province, double amount, int ecStoreId) {
		OrderEntityBean order = new OrderEntityBean();
		order.setProvince(province);
		order.setOrderFactAmount(amount);
		order.setEcStoreId(ecStoreId);
		return new WarehouseShipmentRuleHandler().getMatchedShipmentIdFromRules(order, warehouseId);
	}

	@Test
	public void firstEnabledRuleByPriorityWhoseConditionsAllHold() {
		// The amount bound is inclusive: 1000 matches this rule, while 999.99 falls through to
		// later ones.
		assertEquals("ORDER amount from 1000, priority 1, before DESTINATION", 1, match(1, "上海", 1000, 0));
		assertEquals("rule off (priority 2, no conditions) skipped, DESTINATION holds", 2, match(1, "浙江", 999.99, 0));
		assertEquals("only the catch-all holds", 4, match(1, "北京", 500, 0));
		assertEquals("STORE and DESTINATION both hold", 3, match(2, "广东", 500, 8));
		assertEquals("STORE holds but DESTINATION not; USER never holds; ORDER below 100", 4, match(2, "上海", 99, 8));
		// 0 means no rule matched, the same result as a warehouse with no rules.
		assertEquals("nothing holds", 0, match(2, "广东", 100, 9));
		assertEquals("no rules", 0, match(3, "上海", 500, 7));
	}
}
