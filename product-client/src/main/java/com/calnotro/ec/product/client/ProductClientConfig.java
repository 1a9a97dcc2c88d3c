/*
 * Reads the product API base address from the config/product_client bundle when the class loads
 * and builds the endpoint URLs the product client posts to.
 */
package com.calnotro.ec.product.client;

import com.calnotro.fw.common.util.PropertiesKit;

/**
 * 商品客户端配置类
 */
public class ProductClientConfig {
	public final static String PRODUCT_CLIENT_PROP_FILE_NAME = "config/product_client";

	public final static String PRODUCT_API_URL = PropertiesKit.getBundleProperties(PRODUCT_CLIENT_PROP_FILE_NAME, "PRODUCT_API_URL");
	public final static String PICTURE_API_URL = PropertiesKit.getBundleProperties(PRODUCT_CLIENT_PROP_FILE_NAME, "PICTURE_API_URL");

	/**
	 * The base is joined straight to each suffix with no separator added, so PRODUCT_API_URL must
	 * end with its own slash.
	 */
	public final static String DICT_URL = PRODUCT_API_URL + "dict.action";
	public final static String PRODUCT_URL = PRODUCT_API_URL + "product.action";
	public final static String COMMODITY_URL = PRODUCT_API_URL + "commodity.action";
	public final static String ITEMBARCODE_URL = PRODUCT_API_URL + "itemBarcode.action";
}
