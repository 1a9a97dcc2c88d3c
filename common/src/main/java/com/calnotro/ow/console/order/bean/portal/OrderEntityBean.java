/*
 * Data carrier for one order header plus its item and payment lists, with no logic of its own.
 * Amounts are doubles, the two lists start as empty ArrayLists, and each setter stores the
 * reference it is given.
 */
package com.calnotro.ow.console.order.bean.portal;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单实体：订单头、订单项列表和支付单列表(列表初始为空)
 */
public class OrderEntityBean {
	/**
	 * Primitive ids, amounts and status default to 0, so an unset value cannot be told from a real
	 * 0; String and Timestamp fields default to null.
	 */
	private long orderId;
	private int storeId;
	private int ecStoreId;
	private String outerOrderId;
	private String userLoginId;
	private String country;
	private String province;
	private String city;
	private String region;
	private String address;
	private String receiverName;
	private String telephone;
	private String mobile;
	private String zipCode;
	/**
	 * This class derives none of the amounts from the others, so productFactAmount, orderAmount
	 * and the rest hold only what callers set.
	 */
	private double productAmount;
	private double productDiscountAmount;
	private double productFactAmount;
	private double freight;
	private double discountFreight;
	private double factFreight;
	private double orderAmount;
	private double orderDiscountAmount;
	private double orderFactAmount;
	/**
	 * totalQuantity is a double like the item quantity, so fractional values are kept as given.
	 */
	private double totalQuantity;
	private String tradeSource;
	private String userComment;
	private String memo;
	private String currency;
	/**
	 * orderStatus (text) and status (int) are separate fields; setting one leaves the other
	 * unchanged.
	 */
	private String orderStatus;
	private int status;
	/**
	 * Timestamp is mutable and kept by reference, so changing the object passed to setCreateTime
	 * or returned by getCreateTime also changes this order's time.
	 */
	private Timestamp createTime;
	private Timestamp modifyTime;
	/**
	 * Created here so that a new order returns empty lists rather than null.
	 */
	private List<OrderItemEntityBean> orderItemEntityList = new ArrayList<OrderItemEntityBean>();
	private List<PayEntityBean> payList = new ArrayList<PayEntityBean>();

	public long getOrderId() {
		return orderId;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public int getEcStoreId() {
		return ecStoreId;
	}

	public void setEcStoreId(int ecStoreId) {
		this.ecStoreId = ecStoreId;
	}

	public String getOuterOrderId() {
		return outerOrderId;
	}

	public void setOuterOrderId(String outerOrderId) {
		this.outerOrderId = outerOrderId;
	}

	public String getUserLoginId() {
		return userLoginId;
	}

	public void setUserLoginId(String userLoginId) {
		this.userLoginId = userLoginId;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public double getProductAmount() {
		return productAmount;
	}

	public void setProductAmount(double productAmount) {
		this.productAmount = productAmount;
	}

	public double getProductDiscountAmount() {
		return productDiscountAmount;
	}

	public void setProductDiscountAmount(double productDiscountAmount) {
		this.productDiscountAmount = productDiscountAmount;
	}

	public double getProductFactAmount() {
		return productFactAmount;
	}

	public void setProductFactAmount(double productFactAmount) {
		this.productFactAmount = productFactAmount;
	}

	public double getFreight() {
		return freight;
	}

	public void setFreight(double freight) {
		this.freight = freight;
	}

	public double getDiscountFreight() {
		return discountFreight;
	}

	public void setDiscountFreight(double discountFreight) {
		this.discountFreight = discountFreight;
	}

	public double getFactFreight() {
		return factFreight;
	}

	public void setFactFreight(double factFreight) {
		this.factFreight = factFreight;
	}

	public double getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(double orderAmount) {
		this.orderAmount = orderAmount;
	}

	public double getOrderDiscountAmount() {
		return orderDiscountAmount;
	}

	public void setOrderDiscountAmount(double orderDiscountAmount) {
		this.orderDiscountAmount = orderDiscountAmount;
	}

	public double getOrderFactAmount() {
		return orderFactAmount;
	}

	public void setOrderFactAmount(double orderFactAmount) {
		this.orderFactAmount = orderFactAmount;
	}

	public double getTotalQuantity() {
		return totalQuantity;
	}

	public void setTotalQuantity(double totalQuantity) {
		this.totalQuantity = totalQuantity;
	}

	public String getTradeSource() {
		return tradeSource;
	}

	public void setTradeSource(String tradeSource) {
		this.tradeSource = tradeSource;
	}

	public String getUserComment() {
		return userComment;
	}

	public void setUserComment(String userComment) {
		this.userComment = userComment;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public Timestamp getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Timestamp modifyTime) {
		this.modifyTime = modifyTime;
	}

	/**
	 * Returns the bean's own list, so adding to it changes this order; it is null only after
	 * setOrderItemEntityList(null).
	 */
	public List<OrderItemEntityBean> getOrderItemEntityList() {
		return orderItemEntityList;
	}

	/**
	 * Keeps the given list itself, so the caller's later changes to it show up here.
	 */
	public void setOrderItemEntityList(List<OrderItemEntityBean> orderItemEntityList) {
		this.orderItemEntityList = orderItemEntityList;
	}

	/**
	 * Returns the bean's own payment list; adding to it changes this order.
	 */
	public List<PayEntityBean> getPayList() {
		return payList;
	}

	public void setPayList(List<PayEntityBean> payList) {
		this.payList = payList;
	}
}
