/* Stand-in: Taobao Qimen SDK, written from the callers here; not the Taobao SDK. */
package com.qimen.api.request;

import java.util.List;

import com.qimen.api.QimenRequest;
import com.qimen.api.response.DeliveryorderCreateResponse;

public class DeliveryorderCreateRequest extends QimenRequest<DeliveryorderCreateResponse> {
	private DeliveryOrder deliveryOrder;

	public DeliveryOrder getDeliveryOrder() {
		return deliveryOrder;
	}

	public void setDeliveryOrder(DeliveryOrder deliveryOrder) {
		this.deliveryOrder = deliveryOrder;
	}

	public String getApiMethodName() {
		return "taobao.qimen.deliveryorder.create";
	}

	public Class<DeliveryorderCreateResponse> getResponseClass() {
		return DeliveryorderCreateResponse.class;
	}

	public static class DeliveryOrder {
		private String buyerNick;
		private String shopNick;
		private String sourceOrderCode;
		private String sourcePlatformCode;
		private String placeOrderTime;
		private String createTime;
		private String itemAmount;
		private String discountAmount;
		private String freight;
		private String totalAmount;
		private String gotAmount;
		private String payNo;
		private String payTime;
		private String operatorCode;
		private String logisticsCode;
		private String buyerMessage;
		private String remark;
		private ReceiverInfo receiverInfo;
		private List<OrderLine> orderLines;

		public String getBuyerNick() {
			return buyerNick;
		}

		public void setBuyerNick(String buyerNick) {
			this.buyerNick = buyerNick;
		}

		public String getShopNick() {
			return shopNick;
		}

		public void setShopNick(String shopNick) {
			this.shopNick = shopNick;
		}

		public String getSourceOrderCode() {
			return sourceOrderCode;
		}

		public void setSourceOrderCode(String sourceOrderCode) {
			this.sourceOrderCode = sourceOrderCode;
		}

		public String getSourcePlatformCode() {
			return sourcePlatformCode;
		}

		public void setSourcePlatformCode(String sourcePlatformCode) {
			this.sourcePlatformCode = sourcePlatformCode;
		}

		public String getPlaceOrderTime() {
			return placeOrderTime;
		}

		public void setPlaceOrderTime(String placeOrderTime) {
			this.placeOrderTime = placeOrderTime;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getItemAmount() {
			return itemAmount;
		}

		public void setItemAmount(String itemAmount) {
			this.itemAmount = itemAmount;
		}

		public String getDiscountAmount() {
			return discountAmount;
		}

		public void setDiscountAmount(String discountAmount) {
			this.discountAmount = discountAmount;
		}

		public String getFreight() {
			return freight;
		}

		public void setFreight(String freight) {
			this.freight = freight;
		}

		public String getTotalAmount() {
			return totalAmount;
		}

		public void setTotalAmount(String totalAmount) {
			this.totalAmount = totalAmount;
		}

		public String getGotAmount() {
			return gotAmount;
		}

		public void setGotAmount(String gotAmount) {
			this.gotAmount = gotAmount;
		}

		public String getPayNo() {
			return payNo;
		}

		public void setPayNo(String payNo) {
			this.payNo = payNo;
		}

		public String getPayTime() {
			return payTime;
		}

		public void setPayTime(String payTime) {
			this.payTime = payTime;
		}

		public String getOperatorCode() {
			return operatorCode;
		}

		public void setOperatorCode(String operatorCode) {
			this.operatorCode = operatorCode;
		}

		public String getLogisticsCode() {
			return logisticsCode;
		}

		public void setLogisticsCode(String logisticsCode) {
			this.logisticsCode = logisticsCode;
		}

		public String getBuyerMessage() {
			return buyerMessage;
		}

		public void setBuyerMessage(String buyerMessage) {
			this.buyerMessage = buyerMessage;
		}

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public ReceiverInfo getReceiverInfo() {
			return receiverInfo;
		}

		public void setReceiverInfo(ReceiverInfo receiverInfo) {
			this.receiverInfo = receiverInfo;
		}

		public List<OrderLine> getOrderLines() {
			return orderLines;
		}

		public void setOrderLines(List<OrderLine> orderLines) {
			this.orderLines = orderLines;
		}
	}

	public static class ReceiverInfo {
		private String name;
		private String tel;
		private String mobile;
		private String countryCode;
		private String province;
		private String city;
		private String area;
		private String detailAddress;
		private String zipCode;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getTel() {
			return tel;
		}

		public void setTel(String tel) {
			this.tel = tel;
		}

		public String getMobile() {
			return mobile;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public String getCountryCode() {
			return countryCode;
		}

		public void setCountryCode(String countryCode) {
			this.countryCode = countryCode;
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

		public String getArea() {
			return area;
		}

		public void setArea(String area) {
			this.area = area;
		}

		public String getDetailAddress() {
			return detailAddress;
		}

		public void setDetailAddress(String detailAddress) {
			this.detailAddress = detailAddress;
		}

		public String getZipCode() {
			return zipCode;
		}

		public void setZipCode(String zipCode) {
			this.zipCode = zipCode;
		}
	}

	public static class OrderLine {
		private String sourceOrderCode;
		private String subSourceOrderCode;
		private String itemCode;
		private String itemName;
		private String planQty;
		private String retailPrice;
		private String discountPrice;
		private String actualPrice;
		private String warehouseCode;

		public String getSourceOrderCode() {
			return sourceOrderCode;
		}

		public void setSourceOrderCode(String sourceOrderCode) {
			this.sourceOrderCode = sourceOrderCode;
		}

		public String getSubSourceOrderCode() {
			return subSourceOrderCode;
		}

		public void setSubSourceOrderCode(String subSourceOrderCode) {
			this.subSourceOrderCode = subSourceOrderCode;
		}

		public String getItemCode() {
			return itemCode;
		}

		public void setItemCode(String itemCode) {
			this.itemCode = itemCode;
		}

		public String getItemName() {
			return itemName;
		}

		public void setItemName(String itemName) {
			this.itemName = itemName;
		}

		public String getPlanQty() {
			return planQty;
		}

		public void setPlanQty(String planQty) {
			this.planQty = planQty;
		}

		public String getRetailPrice() {
			return retailPrice;
		}

		public void setRetailPrice(String retailPrice) {
			this.retailPrice = retailPrice;
		}

		public String getDiscountPrice() {
			return discountPrice;
		}

		public void setDiscountPrice(String discountPrice) {
			this.discountPrice = discountPrice;
		}

		public String getActualPrice() {
			return actualPrice;
		}

		public void setActualPrice(String actualPrice) {
			this.actualPrice = actualPrice;
		}

		public String getWarehouseCode() {
			return warehouseCode;
		}

		public void setWarehouseCode(String warehouseCode) {
			this.warehouseCode = warehouseCode;
		}
	}
}
