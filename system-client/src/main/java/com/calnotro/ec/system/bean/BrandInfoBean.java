package com.calnotro.ec.system.bean;

/**
 * Brand record converted from the System service's JSON. groupId is what SystemInfoHelper matches
 * against the user's groups; an int field never set reads 0.
 */
public class BrandInfoBean {
	private int brandId;
	private String brandCode;
	private String brandName;
	private int status;
	private int groupId;

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public String getBrandCode() {
		return brandCode;
	}

	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
}
