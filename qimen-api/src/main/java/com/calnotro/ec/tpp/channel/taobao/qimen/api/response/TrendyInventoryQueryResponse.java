package com.calnotro.ec.tpp.channel.taobao.qimen.api.response;

import com.calnotro.ec.tpp.channel.taobao.qimen.api.TrendyQimenResponse;
import com.qimen.api.response.InventoryQueryResponse;

/**
 * getResponseClass has to match the generic argument the inventory query request expects.
 */
public class TrendyInventoryQueryResponse extends TrendyQimenResponse<InventoryQueryResponse> {

	private static final long serialVersionUID = 1L;

	public TrendyInventoryQueryResponse() throws InstantiationException, IllegalAccessException {
		super();
	}

	@Override
	public Class<InventoryQueryResponse> getResponseClass() {
		return InventoryQueryResponse.class;
	}
}
