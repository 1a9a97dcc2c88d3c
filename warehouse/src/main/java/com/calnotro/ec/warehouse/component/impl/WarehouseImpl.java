/*
 * Answers Ice RPC calls by matching the method-name string against the client constants and
 * returning the chosen handler's result as JSON. The shipment handler parses an order, keys its
 * items by warehouse code and then, for each warehouse, asks the rule handler for a shipment id
 * and turns it into an express company code. The other handler returns every warehouse record from
 * the cache. Caches and the rule handler are created fresh on each call, so no state is held
 * between requests apart from the logger.
 */
package com.calnotro.ec.warehouse.component.impl;

import Ice.Current;

import com.calnotro.ec.shipment.bean.ExpressCompanyInfoBean;
import com.calnotro.ec.warehouse.bean.WarehouseInfoBean;
import com.calnotro.ec.warehouse.business.WarehouseShipmentRuleHandler;
import com.calnotro.ec.warehouse.cache.ShipmentInfoCache;
import com.calnotro.ec.warehouse.cache.WarehouseInfoCache;
import com.calnotro.ec.warehouse.component._WarehouseDisp;
import com.calnotro.ec.warehouse.config.WarehouseClientConfig;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.common.util.ListKit;
import com.calnotro.fw.common.util.StringKit;
import com.calnotro.ow.console.order.bean.portal.OrderEntityBean;
import com.calnotro.ow.console.order.bean.portal.OrderItemEntityBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WarehouseImpl extends _WarehouseDisp {
	private static Logger log = LoggerFactory.getLogger(WarehouseImpl.class);
	// ~ Static fields/initializers
	// =============================================

	private static final long serialVersionUID = -4313914626615513493L;

	/**
	 * An order with a null or empty item list yields an empty map, so no rule lookups are made.
	 */
	private Map<String, String> getWarehouseExprResult(String jsonStr) {
		Map<String, String> warehouseExprMap = new HashMap<String, String>();
		OrderEntityBean orderEntityBean = JsonKit.toBean(jsonStr, OrderEntityBean.class);
		List<OrderItemEntityBean> itemEntityBeans = orderEntityBean.getOrderItemEntityList();
		if (itemEntityBeans == null || itemEntityBeans.isEmpty())
			return warehouseExprMap;
		warehouseExprMap = ListKit.list2Map(itemEntityBeans, "warehouseCode", "expressCompanyCode");
		
		log.debug("参数[destination:{},userLoginId:{},ecStoreId:{},orderFactAmount:{},warehouseMap:{}]",orderEntityBean.getProvince(),orderEntityBean.getUserLoginId(),orderEntityBean.getEcStoreId(),orderEntityBean.getOrderFactAmount(),warehouseExprMap);
		
		ShipmentInfoCache shipmentInfoCache = new ShipmentInfoCache();
		List<ExpressCompanyInfoBean> expressCompanyInfoBeans = shipmentInfoCache.getExpressCompanyInfoAllList();
		Map<String, String> shipmentMap = ListKit.list2Map(expressCompanyInfoBeans, "companyId", "companyCode");
		WarehouseShipmentRuleHandler handler = new WarehouseShipmentRuleHandler();
		WarehouseInfoCache warehouseInfoCache = new WarehouseInfoCache();
		// Putting a new value under a key that already exists is not a structural change to the
		// HashMap, so the entry-set iteration does not fail.
		for (Map.Entry<String, String> entry : warehouseExprMap.entrySet()) {
			String warehouseCode = entry.getKey();
			// Invalid codes are skipped, and their entries keep the express company code taken
			// from the order item.
			if (!StringKit.isValid(warehouseCode)) {
				continue;
			}
			WarehouseInfoBean warehouseInfoBean = warehouseInfoCache.getWarehouseInfoByCode(warehouseCode);
			// A code missing from the cache is passed to the rule handler as warehouse id 0.
			int warehouseId = warehouseInfoBean == null ? 0 : warehouseInfoBean.getWarehouseId();
			int shipmentId = handler.getMatchedShipmentIdFromRules(orderEntityBean, warehouseId);
			// The shipment map is keyed by company id as text, so a matched id of 3 is looked up
			// as "3". An id with no company stores null for that warehouse.
			warehouseExprMap.put(warehouseCode, shipmentMap.get(String.valueOf(shipmentId)));
		}
		return warehouseExprMap;
	}

	private List<WarehouseInfoBean> getWarehouseInfoAllList() {
		WarehouseInfoCache cache = new WarehouseInfoCache();
		return cache.getWarehouseInfoAllList();
	}

	@Override
	public String rpc(String method, String jsonStr, Current __current) {
		long t = System.currentTimeMillis();
		String result = null;
		// The method name is compared against the client constants. An unrecognised name throws
		// before the timing is logged.
		if (WarehouseClientConfig.GET_WAREHOUSE_SHIPMENT_RESULT.equals(method)) {
			result = JsonKit.toJson(getWarehouseExprResult(jsonStr));
		} else if (WarehouseClientConfig.GET_WAREHOUSE_INFO_ALL_LIST.equals(method)) {
			result = JsonKit.toJson(getWarehouseInfoAllList());
		} else {
			throw new IllegalArgumentException("unknown method:" + method);
		}
		long e = System.currentTimeMillis();
		log.debug("方法：{}，耗时：{}ms",method,(e-t));
		return result;

	}
}
