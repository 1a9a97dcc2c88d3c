/*
 * Holds the method names that callers pass as the first argument of rpc, of which the dispatcher
 * matches two.
 */
package com.calnotro.ec.warehouse.config;

public class WarehouseClientConfig {
	public static final String TEST_HELLO = "testHello";
	public static final String GET_WAREHOUSE_SHIPMENT_RESULT = "getWarehouseShipmentResult";
	public static final String GET_WAREHOUSE_INFO_ALL_LIST = "getWarehouseInfoAllList";
}
