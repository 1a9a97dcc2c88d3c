/*
 * Filled by GenericProductNumberKit.parseGenericProductNumber: valid starts false and brand null,
 * and both are set only when the number matches the product pattern.
 */
package com.calnotro.fw.tools.product.bean;

/**
 * 解析后的商品号：是否合规及其品牌段
 */
public class GenericProductNumberBean {
	private boolean valid;
	private String brand;

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}
}
