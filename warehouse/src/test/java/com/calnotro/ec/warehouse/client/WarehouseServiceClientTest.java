package com.calnotro.ec.warehouse.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calnotro.ec.warehouse.WarehouseServer;
import com.calnotro.ec.warehouse.component.WarehousePrx;
import com.calnotro.ec.warehouse.component.WarehousePrxHelper;
import com.calnotro.ec.warehouse.config.WarehouseClientConfig;
import com.calnotro.fw.common.component.ComponentClient;
import com.calnotro.ow.console.order.bean.portal.OrderEntityBean;
import com.calnotro.ow.console.order.bean.portal.OrderItemEntityBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class WarehouseServiceClientTest {
	private static Ice.Communicator server;

	/**
	 * One server serves the whole class and is destroyed after all tests.
	 */
	@BeforeClass
	public static void start() {
		server = WarehouseServer.start(new String[0]);
	}

	@AfterClass
	public static void stop() {
		server.destroy();
	}

	private static OrderItemEntityBean item(String warehouseCode) {
		OrderItemEntityBean item = new OrderItemEntityBean();
		item.setWarehouseCode(warehouseCode);
		// "OLD" shows whether the server's answer replaced the item's code.
		item.setExpressCompanyCode("OLD");
		return item;
	}

	@Test
	public void eachItemGetsTheCompanyOfItsWarehouseRules() {
		OrderEntityBean order = new OrderEntityBean();
		order.setProvince("上海");
		order.setOrderFactAmount(500);
		order.setEcStoreId(7);
		order.getOrderItemEntityList().add(item("SH01"));
		order.getOrderItemEntityList().add(item("GZ01"));
		OrderEntityBean result = new WarehouseServiceClient().getWarehouseShipmentResult(order);
		assertEquals("YTO", result.getOrderItemEntityList().get(0).getExpressCompanyCode());
		// GZ01 gets no company for this order, so its code is cleared to empty rather than left as
		// "OLD".
		assertEquals("", result.getOrderItemEntityList().get(1).getExpressCompanyCode());

		OrderEntityBean empty = new OrderEntityBean();
		// An order without items comes back as the same instance, unchanged.
		assertSame(empty, new WarehouseServiceClient().getWarehouseShipmentResult(empty));
		assertTrue(empty.getOrderItemEntityList().isEmpty());

		assertEquals("北京仓", new WarehouseServiceClient().getWarehouseInfoAllList().get(2).getWarehouseName());
	}

	@Test
	public void anotherMethodIsAnErrorAtTheCaller() {
		WarehousePrx prx = new ComponentClient().getProxy("Warehouse", WarehousePrx.class);
		try {
			// rpc has no branch for this method. Its IllegalArgumentException reaches the client
			// as Ice.UnknownException.
			prx.rpc(WarehouseClientConfig.TEST_HELLO, "{}");
			fail();
		} catch (Ice.UnknownException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("unknown method:testHello"));
		}
	}

	@Test
	public void proxyOfTheServersOwnCommunicatorCallsTheServantDirectly() {
		// Built from the server's own communicator, so the call reaches the servant directly.
		WarehousePrx direct = WarehousePrxHelper.checkedCast(server.stringToProxy("Warehouse:tcp -h 127.0.0.1 -p 14063"));
		// The info list ignores jsonStr, so null is accepted.
		assertTrue(direct.rpc(WarehouseClientConfig.GET_WAREHOUSE_INFO_ALL_LIST, null).contains("\"GZ01\""));
		try {
			direct.rpc("testHello", null);
			fail();
		} catch (Ice.UnknownException e) {
			assertTrue(e.getMessage().contains("IllegalArgumentException"));
		}
		// The asynchronous begin/end pair returns the same JSON as a plain call.
		Ice.AsyncResult r = direct.begin_rpc(WarehouseClientConfig.GET_WAREHOUSE_INFO_ALL_LIST, "");
		assertTrue(direct.end_rpc(r).contains("\"SH01\""));
	}
}
