package com.calnotro.ec.region.bean;

/**
 * A country as returned by the Region service; provinces refer to countryId.
 */
public class CountryInfoBean {
	private int countryId;
	private String countryName;

	public int getCountryId() {
		return countryId;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
}
