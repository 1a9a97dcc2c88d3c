/*
 * Data carrier for one order line with plain accessors; it holds no reference to an
 * OrderEntityBean and shares only outerOrderId with it.
 */
package com.calnotro.ow.console.order.bean.portal;

public class OrderItemEntityBean {
	private String outerOrderId;
	private String outerOrderItemId;
	/**
	 * Nothing here checks this value against ProductNumberConfig's pattern;
	 * GenericProductNumberKit can test it.
	 */
	private String productItemNumber;
	private String productName;
	/**
	 * quantity, prices and amounts are doubles set independently; e.g. itemAmount is not computed
	 * here as quantity times a price.
	 */
	private double quantity;
	private double offerPrice;
	private double discountPrice;
	private double factPrice;
	private double itemAmount;
	private double itemDiscountAmount;
	private double itemFactAmount;
	private String warehouseCode;
	private String expressCompanyCode;
	private String expressNumber;
	/**
	 * deliveryMethod and status default to 0 when unset; itemStatus is a separate text field not
	 * kept in step with status.
	 */
	private int deliveryMethod;
	/**
	 * Stored per line, independently of the order's own currency field.
	 */
	private String currency;
	private String itemStatus;
	private int status;

	public String getOuterOrderId() {
		return outerOrderId;
	}

	public void setOuterOrderId(String outerOrderId) {
		this.outerOrderId = outerOrderId;
	}

	public String getOuterOrderItemId() {
		return outerOrderItemId;
	}

	public void setOuterOrderItemId(String outerOrderItemId) {
		this.outerOrderItemId = outerOrderItemId;
	}

	public String getProductItemNumber() {
		return productItemNumber;
	}

	public void setProductItemNumber(String productItemNumber) {
		this.productItemNumber = productItemNumber;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public double getQuantity() {
		return quantity;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	public double getOfferPrice() {
		return offerPrice;
	}

	public void setOfferPrice(double offerPrice) {
		this.offerPrice = offerPrice;
	}

	public double getDiscountPrice() {
		return discountPrice;
	}

	public void setDiscountPrice(double discountPrice) {
		this.discountPrice = discountPrice;
	}

	public double getFactPrice() {
		return factPrice;
	}

	public void setFactPrice(double factPrice) {
		this.factPrice = factPrice;
	}

	public double getItemAmount() {
		return itemAmount;
	}

	public void setItemAmount(double itemAmount) {
		this.itemAmount = itemAmount;
	}

	public double getItemDiscountAmount() {
		return itemDiscountAmount;
	}

	public void setItemDiscountAmount(double itemDiscountAmount) {
		this.itemDiscountAmount = itemDiscountAmount;
	}

	public double getItemFactAmount() {
		return itemFactAmount;
	}

	public void setItemFactAmount(double itemFactAmount) {
		this.itemFactAmount = itemFactAmount;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getExpressCompanyCode() {
		return expressCompanyCode;
	}

	public void setExpressCompanyCode(String expressCompanyCode) {
		this.expressCompanyCode = expressCompanyCode;
	}

	public String getExpressNumber() {
		return expressNumber;
	}

	public void setExpressNumber(String expressNumber) {
		this.expressNumber = expressNumber;
	}

	public int getDeliveryMethod() {
		return deliveryMethod;
	}

	public void setDeliveryMethod(int deliveryMethod) {
		this.deliveryMethod = deliveryMethod;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getItemStatus() {
		return itemStatus;
	}

	public void setItemStatus(String itemStatus) {
		this.itemStatus = itemStatus;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
