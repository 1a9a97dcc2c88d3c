/*
 * Contract for sending a wrapped Qimen request and receiving its matching typed response wrapper.
 */
package com.calnotro.ec.tpp.channel.taobao.qimen.api;

import com.qimen.api.QimenResponse;

public interface TrendyQimenClient {

    <T extends TrendyQimenResponse<? extends QimenResponse>> T execute(
            TrendyQimenRequest<T> req);

}
