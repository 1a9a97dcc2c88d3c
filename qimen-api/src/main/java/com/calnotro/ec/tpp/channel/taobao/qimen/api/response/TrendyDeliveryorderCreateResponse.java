package com.calnotro.ec.tpp.channel.taobao.qimen.api.response;

import com.calnotro.ec.tpp.channel.taobao.qimen.api.TrendyQimenResponse;
import com.qimen.api.response.DeliveryorderCreateResponse;

/**
 * getResponseClass has to match the DeliveryorderCreateResponse generic argument used by the
 * create request.
 */
public class TrendyDeliveryorderCreateResponse extends TrendyQimenResponse<DeliveryorderCreateResponse> {

	private static final long serialVersionUID = 1L;

	public TrendyDeliveryorderCreateResponse() throws InstantiationException, IllegalAccessException {
		super();
	}

	@Override
	public Class<DeliveryorderCreateResponse> getResponseClass() {
		return DeliveryorderCreateResponse.class;
	}
}
