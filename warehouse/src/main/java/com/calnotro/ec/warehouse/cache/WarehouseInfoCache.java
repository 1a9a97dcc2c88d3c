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

	public List<WarehouseInfoBean> getWarehouseInfoAllList() {
		return getCachedList(WAREHOUSE_INFO_ALL_LIST_KEY, "WAREHOUSE_INFO_FILE", WarehouseInfoBean.class);
	}

	public WarehouseInfoBean getWarehouseInfoByCode(String warehouseCode) {
		for (WarehouseInfoBean bean : getWarehouseInfoAllList()) {
			// Compared on the stored code, so a null argument returns null.
			if (bean.getWarehouseCode().equals(warehouseCode)) {
				return bean;
			}
		}
		return null;
	}

	/**
	 * LocalCache中cacheKey的列表；没有时从配置文件中fileKey所指的classpath数据文件加载并放入
	 */
	@SuppressWarnings("unchecked")
	static <T> List<T> getCachedList(String cacheKey, String fileKey, Class<T> clazz) {
		LocalCache cache = LocalCache.getInstance();
		List<T> list = (List<T>) cache.get(cacheKey);
		if (list == null) {
			String path = PropertiesKit.getBundleProperties(WarehouseConfig.WAREHOUSE_PROP_FILE_NAME, fileKey);
			// The \A delimiter makes the whole stream one token, so the file is read as one JSON
			// string.
			Scanner scanner = new Scanner(WarehouseInfoCache.class.getResourceAsStream(path), "UTF-8");
			try {
				list = JsonKit.toList(scanner.useDelimiter("\\A").next(), clazz);
			} finally {
				scanner.close();
			}
			// The parsed list is stored and returned as is, so every caller shares it and must not
			// modify it.
			cache.put(cacheKey, list);
		}
		return list;
	}
}
