/*
 * Sends order data to a remote component registered as "Warehouse" and turns its JSON replies back
 * into beans. Each method makes its own ComponentClient and proxy, calls the single string-in,
 * string-out rpc operation with an operation name, and parses the reply only when StringKit
 * accepts it.
 */
package com.calnotro.ec.warehouse.client;

import com.calnotro.ec.warehouse.bean.WarehouseInfoBean;
import com.calnotro.ec.warehouse.component.WarehousePrx;
import com.calnotro.fw.common.component.ComponentClient;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.common.util.StringKit;
import com.calnotro.ow.console.order.bean.portal.OrderEntityBean;
import com.calnotro.ow.console.order.bean.portal.OrderItemEntityBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarehouseServiceClient {

	/**
	 * 获取物流信息
	 * 
	 * @param oeb
	 * @return
	 */
	public OrderEntityBean getWarehouseShipmentResult(OrderEntityBean oeb) {
		List<OrderItemEntityBean> oibList = oeb.getOrderItemEntityList();
		// 防止orderItemEntityList为空
		if (oibList == null || oibList.isEmpty()) {
			return oeb;
		}
		// The whole order, items included, is sent as JSON; the reply is read as a map from
		// warehouse code to express company code.
		String jsonStr = JsonKit.toJson(oeb);
		ComponentClient client = new ComponentClient();
		WarehousePrx warehousePrx = client.getProxy("Warehouse", WarehousePrx.class);
		String retJson = warehousePrx.rpc("getWarehouseShipmentResult", jsonStr);
		Map<String, String> warehouseExpr = null;
		if (StringKit.isValid(retJson)) {
			warehouseExpr = JsonKit.toBean(retJson, HashMap.class);
		}
		// A blank reply or an empty map returns the order unchanged, so the items keep the express
		// codes they already had.
		if (warehouseExpr == null || warehouseExpr.isEmpty()) {
			return oeb;
		}
		String warehouseCode = null;
		for (OrderItemEntityBean oib : oibList) {
			warehouseCode = oib.getWarehouseCode();
			// An item whose warehouse code has no entry gets "" rather than null; for example,
			// reply {"W1":"SF"} gives "SF" to items in W1 and "" to items in W2.
			oib.setExpressCompanyCode(warehouseExpr.get(warehouseCode) == null ? "" : warehouseExpr.get(warehouseCode));
		}
		return oeb;
	}

	/**
	 * 取得物流表所有数据
	 * 
	 * @return
	 */
	public List<WarehouseInfoBean> getWarehouseInfoAllList() {
		ComponentClient client = new ComponentClient();
		WarehousePrx warehousePrx = client.getProxy("Warehouse", WarehousePrx.class);
		String retJson = warehousePrx.rpc("getWarehouseInfoAllList", null);
		List<WarehouseInfoBean> list = null;
		if (StringKit.isValid(retJson)) {
			list = JsonKit.toList(retJson, WarehouseInfoBean.class);
		}
		// Null, not an empty list, when the reply is blank.
		return list;
	}

}
