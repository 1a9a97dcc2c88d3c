package com.calnotro.ec.system.bean;

/**
 * Store record. channelId and brandId link it to a channel and a brand.
 * getStoreCodeByChannelCodeAndBrandId picks a store code by brandId among one channel's stores.
 * groupId controls whether users who are not super admins see the store.
 */
public class StoreInfoBean {
	private int storeId;
	private String storeCode;
	private String storeName;
	private int status;
	private int groupId;
	private int channelId;
	private int brandId;

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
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

	public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}
}
