/*
 * Holds the product number pattern and a map from its three-character brand segment to a brand
 * code. The pattern's first group is that segment; e.g. 1OC201101001S splits into 1OC, 20, 11010,
 * 01 and S.
 */
package com.calnotro.fw.tools.product.config;

import java.util.HashMap;

/**
 * 商品号配置。商品号(sku)的格式：品牌段3位(1位数字+2位大写字母) + 年份2位数字 + 款号5位数字
 * + 颜色2位数字 + 尺码1至3位大写字母或数字，例如 1OC201101001S；前10位为款(commodity)号。
 */
public class ProductNumberConfig {
	/**
	 * Anchored with ^ and $, so the whole string must match; the size group takes 1 to 3
	 * characters, so XXL fits and XXXL does not.
	 */
	public static final String PRODUCT_NUMBER_PATTERN = "^(\\d[A-Z]{2})(\\d{2})(\\d{5})(\\d{2})([A-Z0-9]{1,3})$";

	/** 商品号品牌段 -> 品牌代码(BrandConfig) */
	public static final HashMap<String, String> BRAND_CODE_MAP = new HashMap<String, String>();
	static {
		BRAND_CODE_MAP.put("0TC", "10CC");
		BRAND_CODE_MAP.put("1OC", "OCHIRLY");
		BRAND_CODE_MAP.put("2CG", "COVENGARDEN");
		BRAND_CODE_MAP.put("3SD", "SUPERDRY");
		BRAND_CODE_MAP.put("4MS", "MISSSIXTY");
		BRAND_CODE_MAP.put("5FP", "FIVEPLUS");
		BRAND_CODE_MAP.put("6OK", "OCHIRLYKIDS");
		BRAND_CODE_MAP.put("7TR", "TRENDIANO");
		BRAND_CODE_MAP.put("8KL", "KILLAH");
		BRAND_CODE_MAP.put("9RF", "REFRIGIWEAR");
	}
}
