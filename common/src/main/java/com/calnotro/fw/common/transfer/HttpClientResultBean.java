/*
 * Filled by HttpClientKit.postContent: result is true only for status 200, and resultContent is
 * the decoded body for any status, empty when none was sent.
 */
package com.calnotro.fw.common.transfer;

/**
 * HTTP调用结果：result为true表示HTTP 200，resultContent为应答内容
 */
public class HttpClientResultBean {
	private boolean result;
	private String resultContent;

	public boolean getResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public String getResultContent() {
		return resultContent;
	}

	public void setResultContent(String resultContent) {
		this.resultContent = resultContent;
	}
}
