/*
 * Tests a product number against the pattern from ProductNumberConfig, compiled once, and returns
 * a bean with valid and the brand segment.
 */
package com.calnotro.fw.tools.product.util;

import com.calnotro.fw.tools.product.bean.GenericProductNumberBean;
import com.calnotro.fw.tools.product.config.ProductNumberConfig;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GenericProductNumberKit {
	private static final Pattern PATTERN = Pattern.compile(ProductNumberConfig.PRODUCT_NUMBER_PATTERN);

	/**
	 * 解析商品号；不合格式(见ProductNumberConfig)时valid为false
	 */
	public static GenericProductNumberBean parseGenericProductNumber(String productNumber) {
		GenericProductNumberBean bean = new GenericProductNumberBean();
		// Null is treated as empty and outer whitespace is trimmed, so " 1OC201101001S " is valid
		// with brand 1OC, while null or "" gives valid false.
		Matcher matcher = PATTERN.matcher(productNumber == null ? "" : productNumber.trim());
		if (matcher.matches()) {
			bean.setValid(true);
			// The brand set here is the raw segment from group 1, not the code from
			// BRAND_CODE_MAP.
			bean.setBrand(matcher.group(1));
		}
		return bean;
	}
}
