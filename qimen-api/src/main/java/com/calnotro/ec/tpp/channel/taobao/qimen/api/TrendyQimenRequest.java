package com.calnotro.ec.tpp.channel.taobao.qimen.api;

import com.qimen.api.QimenRequest;
import com.qimen.api.QimenResponse;

/**
 * 奇门请求的封装：授权customerId，转换出的奇门请求和响应封装类
 */
public abstract class TrendyQimenRequest<T extends TrendyQimenResponse<? extends QimenResponse>> {

	/**
	 * Authorization id copied into every built Qimen request; subclasses refuse to build while it
	 * is blank.
	 */
	private String customerId;

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	/**
	 * 获取奇门类型请求
	 */
	public abstract QimenRequest<?> getQimenRequest();

	/**
	 * 获取响应封装类
	 */
	public abstract Class<T> getResponseClass();
}
