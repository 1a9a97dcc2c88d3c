/*
 * Data carrier for one payment, held in OrderEntityBean's payList; payTime is a mutable Timestamp
 * kept by reference.
 */
package com.calnotro.ow.console.order.bean.portal;

import java.sql.Timestamp;

public class PayEntityBean {
	private String payNumber;
	private String payCode;
	private double payAmount;
	private Timestamp payTime;
	private String currency;
	/**
	 * Its own field, not kept in step with the order's storeId.
	 */
	private int storeId;

	public String getPayNumber() {
		return payNumber;
	}

	public void setPayNumber(String payNumber) {
		this.payNumber = payNumber;
	}

	public String getPayCode() {
		return payCode;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}

	public double getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(double payAmount) {
		this.payAmount = payAmount;
	}

	public Timestamp getPayTime() {
		return payTime;
	}

	public void setPayTime(Timestamp payTime) {
		this.payTime = payTime;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}
}
