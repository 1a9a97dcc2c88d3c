/* Stand-in: Taobao Qimen SDK, written from the callers here; not the Taobao SDK. */
package com.qimen.api;

/** A request sent to the gateway as the XML of its own properties, for the owner customerId. */
public abstract class QimenRequest<T extends QimenResponse> {
	private String customerId;

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public abstract String getApiMethodName();

	public abstract Class<T> getResponseClass();
}
