/*
 * Reads one key from a classpath properties bundle through ResourceBundle, which caches bundles
 * and throws MissingResourceException for a missing bundle or key.
 */
package com.calnotro.fw.common.util;

import java.util.ResourceBundle;

public class PropertiesKit {

	/**
	 * 读取classpath上的配置文件(bundleName不含.properties)中的key值
	 */
	public static String getBundleProperties(String bundleName, String key) {
		return ResourceBundle.getBundle(bundleName).getString(key);
	}
}
