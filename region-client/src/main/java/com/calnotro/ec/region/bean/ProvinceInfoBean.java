package com.calnotro.ec.region.bean;

/**
 * A province as returned by the Region service; countryId points to its country, and cities point
 * back through provinceId.
 */
public class ProvinceInfoBean {
	private int provinceId;
	private String provinceName;
	private int countryId;

	public int getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public int getCountryId() {
		return countryId;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}
}
