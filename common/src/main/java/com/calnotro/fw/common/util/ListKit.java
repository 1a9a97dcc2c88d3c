/*
 * Turns lists into a joined string or into LinkedHashMaps keyed by an element property, read by
 * reflection through public getters, so any bean type works. The maps keep list order; when two
 * elements give the same key, the later one replaces the value but keeps the first one's position.
 */
package com.calnotro.fw.common.util;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ListKit {

	/**
	 * 把列表元素用分隔符连成字符串
	 */
	public static String list2String(List<?> list, String separator) {
		StringBuilder sb = new StringBuilder();
		for (Object obj : list) {
			if (sb.length() > 0) {
				sb.append(separator);
			}
			// Each element is appended via String.valueOf, so null shows as "null"; e.g. [1, null,
			// 3] with "," gives "1,null,3", and an empty list gives "".
			sb.append(obj);
		}
		return sb.toString();
	}

	/**
	 * 列表转Map：key为元素的keyProperty属性值(字符串)，value为元素本身
	 */
	public static <T> Map<String, T> list2Map(List<T> list, String keyProperty) {
		Map<String, T> map = new LinkedHashMap<String, T>();
		for (T obj : list) {
			// A null property value becomes the key "null".
			map.put(String.valueOf(getProperty(obj, keyProperty)), obj);
		}
		return map;
	}

	/**
	 * 列表转Map：key为元素的keyProperty属性值，value为valueProperty属性值(均为字符串)
	 */
	public static Map<String, String> list2Map(List<?> list, String keyProperty, String valueProperty) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		for (Object obj : list) {
			Object value = getProperty(obj, valueProperty);
			// Unlike keys, null values stay null rather than becoming "null".
			map.put(String.valueOf(getProperty(obj, keyProperty)), value == null ? null : String.valueOf(value));
		}
		return map;
	}

	// 属性名首字母大小写均可，按getter取值
	private static Object getProperty(Object obj, String property) {
		// Only the first letter is upper-cased, so "orderId" and "OrderId" both find getOrderId;
		// getX is tried before isX, and a missing getter or one that throws becomes
		// IllegalArgumentException.
		String name = Character.toUpperCase(property.charAt(0)) + property.substring(1);
		try {
			Method method;
			try {
				method = obj.getClass().getMethod("get" + name);
			} catch (NoSuchMethodException e) {
				method = obj.getClass().getMethod("is" + name);
			}
			return method.invoke(obj);
		} catch (Exception e) {
			throw new IllegalArgumentException("no property " + property + " in " + obj.getClass().getName(), e);
		}
	}
}
