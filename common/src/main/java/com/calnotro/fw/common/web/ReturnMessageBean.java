/*
 * Response envelope holding an int code, a message and any content object; a new bean has code 0,
 * which the class comment names failure.
 */
package com.calnotro.fw.common.web;

/**
 * 接口返回消息：code 1成功，0失败
 */
public class ReturnMessageBean {
	private int code;
	private String message;
	private Object content;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Object getContent() {
		return content;
	}

	public void setContent(Object content) {
		this.content = content;
	}
}
