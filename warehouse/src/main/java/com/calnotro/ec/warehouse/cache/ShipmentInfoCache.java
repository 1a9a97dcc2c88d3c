package com.calnotro.ec.warehouse.cache;

import com.calnotro.ec.shipment.bean.ExpressCompanyInfoBean;
import com.calnotro.ec.warehouse.bean.WarehouseShipmentRuleBean;

import java.util.List;

/**
 * 物流信息缓存：物流公司和仓库物流规则，首次使用时从数据文件加载，保存在LocalCache中
 */
public class ShipmentInfoCache {
	/**
	 * These keys share LocalCache with WarehouseInfoCache, so they must stay distinct from
	 * WAREHOUSE_INFO_ALL_LIST.
	 */
	public static final String EXPRESS_COMPANY_INFO_ALL_LIST_KEY = "EXPRESS_COMPANY_INFO_ALL_LIST";
	public static final String SHIPMENT_RULE_ALL_LIST_KEY = "WAREHOUSE_SHIPMENT_RULE_ALL_LIST";

	/**
	 * Each call goes to the shared cache, so a new instance carries no state.
	 */
	public List<ExpressCompanyInfoBean> getExpressCompanyInfoAllList() {
		return WarehouseInfoCache.getCachedList(EXPRESS_COMPANY_INFO_ALL_LIST_KEY, "EXPRESS_COMPANY_FILE", ExpressCompanyInfoBean.class);
	}

	public List<WarehouseShipmentRuleBean> getWarehouseShipmentRuleAllList() {
		return WarehouseInfoCache.getCachedList(SHIPMENT_RULE_ALL_LIST_KEY, "SHIPMENT_RULE_FILE", WarehouseShipmentRuleBean.class);
	}
}
