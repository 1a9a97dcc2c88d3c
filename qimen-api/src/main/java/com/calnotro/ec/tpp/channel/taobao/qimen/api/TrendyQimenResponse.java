/*
 * Base for typed wrappers around one Qimen SDK response, whose concrete class each subclass names
 * through getResponseClass().
 */
package com.calnotro.ec.tpp.channel.taobao.qimen.api;

import com.qimen.api.QimenResponse;

import java.io.Serializable;

public abstract class TrendyQimenResponse<T extends QimenResponse> implements Serializable {

    private static final long serialVersionUID = -8651417658044541567L;

    private T response;

    /**
     * Calls the subclass's getResponseClass() during construction. The placeholder it creates is
     * flagged success, so isSuccess() is true until setResponse replaces it.
     */
    public TrendyQimenResponse() throws InstantiationException, IllegalAccessException {
        response = getResponseClass().newInstance();
        response.setFlag("success");
    }

    public boolean isSuccess() {
        return response != null && response.isSuccess();
    }

    public T getResponse() {
        return response;
    }

    /**
     * The cast is unchecked, so a response of another class is not caught here and fails only
     * where it is later used as T.
     */
    public void setResponse(QimenResponse response) {
        @SuppressWarnings("unchecked")
        T tmpResponse = (T) response;
        this.response = tmpResponse;
    }

    /**
     * 获取当前对象的response的Class
     * 
     * @return response的class
     */
    public abstract Class<T> getResponseClass();
}
