package com.calnotro.ec.warehouse.cache;

import com.calnotro.ec.warehouse.bean.WarehouseInfoBean;
import com.calnotro.ec.warehouse.config.WarehouseConfig;
import com.calnotro.fw.common.cache.LocalCache;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.common.util.PropertiesKit;

import java.util.List;
import java.util.Scanner;

/**
 * 仓库信息缓存：首次使用时从数据文件加载，保存在LocalCache中
 */
public class WarehouseInfoCache {
	public static final String WAREHOUSE_INFO_ALL_LIST_KEY = "WAREHOUSE_INFO_ALL_LIST";

	@SuppressWarnings("unchecked")
	public List<WarehouseInfoBean> getWarehouseInfoAllList() {
		LocalCache cache = LocalCache.getInstance();
		List<WarehouseInfoBean> list = (List<WarehouseInfoBean>) cache.get(WAREHOUSE_INFO_ALL_LIST_KEY);
		if (list == null) {
			list = JsonKit.toList(readDataFile("WAREHOUSE_INFO_FILE"), WarehouseInfoBean.class);
			cache.put(WAREHOUSE_INFO_ALL_LIST_KEY, list);
		}
		return list;
	}

	public WarehouseInfoBean getWarehouseInfoByCode(String warehouseCode) {
		for (WarehouseInfoBean bean : getWarehouseInfoAllList()) {
			if (bean.getWarehouseCode().equals(warehouseCode)) {
				return bean;
			}
		}
		return null;
	}

	/**
	 * 读取配置文件中key所指的classpath数据文件
	 */
	static String readDataFile(String key) {
		String path = PropertiesKit.getBundleProperties(WarehouseConfig.WAREHOUSE_PROP_FILE_NAME, key);
		Scanner scanner = new Scanner(WarehouseInfoCache.class.getResourceAsStream(path), "UTF-8");
		try {
			return scanner.useDelimiter("\\A").next();
		} finally {
			scanner.close();
		}
	}
}
