package com.calnotro.ec.region.bean;

/**
 * A city as returned by the Region service; provinceId is the id of its ProvinceInfoBean.
 */
public class CityInfoBean {
	private int cityId;
	private String cityName;
	private int provinceId;

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public int getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}
}
