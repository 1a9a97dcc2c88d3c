package com.calnotro.ec.tpp.channel.taobao.qimen.api.response;

import com.calnotro.ec.tpp.channel.taobao.qimen.api.TrendyQimenResponse;
import com.qimen.api.response.DeliveryorderConfirmResponse;

/**
 * getResponseClass must name the same type as the generic argument, or responses map onto the
 * wrong class.
 */
public class TrendyDeliveryorderConfirmResponse extends TrendyQimenResponse<DeliveryorderConfirmResponse> {

	private static final long serialVersionUID = 1L;

	public TrendyDeliveryorderConfirmResponse() throws InstantiationException, IllegalAccessException {
		super();
	}

	@Override
	public Class<DeliveryorderConfirmResponse> getResponseClass() {
		return DeliveryorderConfirmResponse.class;
	}
}
