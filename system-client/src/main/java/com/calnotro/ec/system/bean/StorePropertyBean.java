package com.calnotro.ec.system.bean;

/**
 * A named property of one store, tied to it by storeId. Lookups go by storePropertyCode and return
 * a list, one entry per matching store property, each with its own text value.
 */
public class StorePropertyBean {
	private int storePropertyId;
	private String storePropertyCode;
	private String storePropertyName;
	private String storePropertyValue;
	private int storeId;
	private int status;
	private int groupId;

	public int getStorePropertyId() {
		return storePropertyId;
	}

	public void setStorePropertyId(int storePropertyId) {
		this.storePropertyId = storePropertyId;
	}

	public String getStorePropertyCode() {
		return storePropertyCode;
	}

	public void setStorePropertyCode(String storePropertyCode) {
		this.storePropertyCode = storePropertyCode;
	}

	public String getStorePropertyName() {
		return storePropertyName;
	}

	public void setStorePropertyName(String storePropertyName) {
		this.storePropertyName = storePropertyName;
	}

	public String getStorePropertyValue() {
		return storePropertyValue;
	}

	public void setStorePropertyValue(String storePropertyValue) {
		this.storePropertyValue = storePropertyValue;
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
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
