/*
 * Wraps a Qimen SDK client so that callers pass a request wrapper and get back a typed response
 * wrapper. The wrapper supplies the SDK request and its response class, and a new instance of that
 * class receives the raw SDK response.
 */
package com.calnotro.ec.tpp.channel.taobao.qimen.api;

import com.qimen.api.DefaultQimenClient;
import com.qimen.api.QimenRequest;
import com.qimen.api.QimenResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultTrendyQimenClient implements TrendyQimenClient {

    private DefaultQimenClient qimenClient;

    private static final Logger log = LoggerFactory.getLogger(DefaultTrendyQimenClient.class);

    public DefaultTrendyQimenClient(String serverUrl, String appKey, String appSecret) {
        qimenClient = new DefaultQimenClient(serverUrl, appKey, appSecret);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends TrendyQimenResponse<? extends QimenResponse>> T execute(
            TrendyQimenRequest<T> trendyRequest) {
        T tRsp = null;
        try {
            QimenRequest<?> qimenRequest = trendyRequest.getQimenRequest();
            QimenResponse rsp = qimenClient.execute(qimenRequest);
            tRsp = trendyRequest.getResponseClass().newInstance();
            tRsp.setResponse(rsp);
        } catch (Exception e) {
            log.error("", e);
        }
        return tRsp;
    }

}
