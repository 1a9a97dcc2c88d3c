/* Stand-in: Taobao Qimen SDK, written from the callers here; not the Taobao SDK. */
package com.qimen.api.request;

import java.util.List;

import com.qimen.api.QimenRequest;
import com.qimen.api.response.InventoryQueryResponse;

public class InventoryQueryRequest extends QimenRequest<InventoryQueryResponse> {
	private List<Criteria> criteriaList;
	private String remark;

	public List<Criteria> getCriteriaList() {
		return criteriaList;
	}

	public void setCriteriaList(List<Criteria> criteriaList) {
		this.criteriaList = criteriaList;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getApiMethodName() {
		return "taobao.qimen.inventory.query";
	}

	public Class<InventoryQueryResponse> getResponseClass() {
		return InventoryQueryResponse.class;
	}

	public static class Criteria {
		private String warehouseCode;
		private String ownerCode;
		private String itemCode;

		public String getWarehouseCode() {
			return warehouseCode;
		}

		public void setWarehouseCode(String warehouseCode) {
			this.warehouseCode = warehouseCode;
		}

		public String getOwnerCode() {
			return ownerCode;
		}

		public void setOwnerCode(String ownerCode) {
			this.ownerCode = ownerCode;
		}

		public String getItemCode() {
			return itemCode;
		}

		public void setItemCode(String itemCode) {
			this.itemCode = itemCode;
		}
	}
}
