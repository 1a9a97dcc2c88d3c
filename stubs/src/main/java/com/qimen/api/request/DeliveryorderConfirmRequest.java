/* Stand-in: Taobao Qimen SDK, written from the callers here; not the Taobao SDK. */
package com.qimen.api.request;

import java.util.List;

import com.qimen.api.QimenRequest;
import com.qimen.api.response.DeliveryorderConfirmResponse;

public class DeliveryorderConfirmRequest extends QimenRequest<DeliveryorderConfirmResponse> {
	private DeliveryOrder deliveryOrder;
	private List<OrderLine> orderLines;
	private List<Package> packages;

	public DeliveryOrder getDeliveryOrder() {
		return deliveryOrder;
	}

	public void setDeliveryOrder(DeliveryOrder deliveryOrder) {
		this.deliveryOrder = deliveryOrder;
	}

	public List<OrderLine> getOrderLines() {
		return orderLines;
	}

	public void setOrderLines(List<OrderLine> orderLines) {
		this.orderLines = orderLines;
	}

	public List<Package> getPackages() {
		return packages;
	}

	public void setPackages(List<Package> packages) {
		this.packages = packages;
	}

	public String getApiMethodName() {
		return "taobao.qimen.deliveryorder.confirm";
	}

	public Class<DeliveryorderConfirmResponse> getResponseClass() {
		return DeliveryorderConfirmResponse.class;
	}

	public static class DeliveryOrder {
		private String deliveryOrderCode;
		private String orderType;
		private String shopNick;

		public String getDeliveryOrderCode() {
			return deliveryOrderCode;
		}

		public void setDeliveryOrderCode(String deliveryOrderCode) {
			this.deliveryOrderCode = deliveryOrderCode;
		}

		public String getOrderType() {
			return orderType;
		}

		public void setOrderType(String orderType) {
			this.orderType = orderType;
		}

		public String getShopNick() {
			return shopNick;
		}

		public void setShopNick(String shopNick) {
			this.shopNick = shopNick;
		}
	}

	public static class OrderLine {
		private String sourceOrderCode;
		private String orderSourceCode;
		private String subSourceCode;
		private String subSourceOrderCode;
		private String itemCode;
		private String ownerCode;
		private String warehouseCode;

		public String getSourceOrderCode() {
			return sourceOrderCode;
		}

		public void setSourceOrderCode(String sourceOrderCode) {
			this.sourceOrderCode = sourceOrderCode;
		}

		public String getOrderSourceCode() {
			return orderSourceCode;
		}

		public void setOrderSourceCode(String orderSourceCode) {
			this.orderSourceCode = orderSourceCode;
		}

		public String getSubSourceCode() {
			return subSourceCode;
		}

		public void setSubSourceCode(String subSourceCode) {
			this.subSourceCode = subSourceCode;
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

		public String getOwnerCode() {
			return ownerCode;
		}

		public void setOwnerCode(String ownerCode) {
			this.ownerCode = ownerCode;
		}

		public String getWarehouseCode() {
			return warehouseCode;
		}

		public void setWarehouseCode(String warehouseCode) {
			this.warehouseCode = warehouseCode;
		}
	}

	public static class Package {
		private String logisticsCode;
		private String expressCode;
		private List<Item> items;

		public String getLogisticsCode() {
			return logisticsCode;
		}

		public void setLogisticsCode(String logisticsCode) {
			this.logisticsCode = logisticsCode;
		}

		public String getExpressCode() {
			return expressCode;
		}

		public void setExpressCode(String expressCode) {
			this.expressCode = expressCode;
		}

		public List<Item> getItems() {
			return items;
		}

		public void setItems(List<Item> items) {
			this.items = items;
		}
	}

	public static class Item {
		private String itemCode;
		private Long quantity;

		public String getItemCode() {
			return itemCode;
		}

		public void setItemCode(String itemCode) {
			this.itemCode = itemCode;
		}

		public Long getQuantity() {
			return quantity;
		}

		public void setQuantity(Long quantity) {
			this.quantity = quantity;
		}
	}
}
