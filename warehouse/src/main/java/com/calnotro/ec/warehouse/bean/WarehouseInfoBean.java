package com.calnotro.ec.warehouse.bean;

/**
 * Warehouse loaded from WAREHOUSE_INFO_FILE. getWarehouseInfoByCode matches on warehouseCode,
 * case-sensitively.
 */
public class WarehouseInfoBean {
	private int warehouseId;
	private String warehouseCode;
	private String warehouseName;
	private int status;

	public int getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(int warehouseId) {
		this.warehouseId = warehouseId;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
