package com.calnotro.ec.shipment.bean;

/**
 * Express company loaded by ShipmentInfoCache. WarehouseShipmentRuleBean.companyId is the
 * companyId here.
 */
public class ExpressCompanyInfoBean {
	private int companyId;
	private String companyCode;
	private String companyName;
	private int status;

	public int getCompanyId() {
		return companyId;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
