package com.calnotro.ec.region.bean;

/**
 * A region as returned by the Region service; cityId is the id of its CityInfoBean.
 */
public class RegionInfoBean {
	private int regionId;
	private String regionName;
	private int cityId;

	public int getRegionId() {
		return regionId;
	}

	public void setRegionId(int regionId) {
		this.regionId = regionId;
	}

	public String getRegionName() {
		return regionName;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}
}
