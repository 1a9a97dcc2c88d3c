package com.calnotro.ec.warehouse.cache;

import com.calnotro.ec.shipment.bean.ExpressCompanyInfoBean;
import com.calnotro.ec.warehouse.bean.WarehouseShipmentRuleBean;
import com.calnotro.fw.common.cache.LocalCache;
import com.calnotro.fw.common.util.JsonKit;

import java.util.List;

/**
 * 物流信息缓存：物流公司和仓库物流规则，首次使用时从数据文件加载，保存在LocalCache中
 */
public class ShipmentInfoCache {
	public static final String EXPRESS_COMPANY_INFO_ALL_LIST_KEY = "EXPRESS_COMPANY_INFO_ALL_LIST";
	public static final String SHIPMENT_RULE_ALL_LIST_KEY = "WAREHOUSE_SHIPMENT_RULE_ALL_LIST";

	@SuppressWarnings("unchecked")
	public List<ExpressCompanyInfoBean> getExpressCompanyInfoAllList() {
		LocalCache cache = LocalCache.getInstance();
		List<ExpressCompanyInfoBean> list = (List<ExpressCompanyInfoBean>) cache.get(EXPRESS_COMPANY_INFO_ALL_LIST_KEY);
		if (list == null) {
			list = JsonKit.toList(WarehouseInfoCache.readDataFile("EXPRESS_COMPANY_FILE"), ExpressCompanyInfoBean.class);
			cache.put(EXPRESS_COMPANY_INFO_ALL_LIST_KEY, list);
		}
		return list;
	}

	@SuppressWarnings("unchecked")
	public List<WarehouseShipmentRuleBean> getWarehouseShipmentRuleAllList() {
		LocalCache cache = LocalCache.getInstance();
		List<WarehouseShipmentRuleBean> list = (List<WarehouseShipmentRuleBean>) cache.get(SHIPMENT_RULE_ALL_LIST_KEY);
		if (list == null) {
			list = JsonKit.toList(WarehouseInfoCache.readDataFile("SHIPMENT_RULE_FILE"), WarehouseShipmentRuleBean.class);
			cache.put(SHIPMENT_RULE_ALL_LIST_KEY, list);
		}
		return list;
	}
}
