/* Stand-in: Taobao Qimen SDK, written from the callers here; not the Taobao SDK. */
package com.qimen.api;

/** A gateway answer: flag "success" or "failure", a code and a message. */
public abstract class QimenResponse {
	private String flag;
	private String code;
	private String message;

	public boolean isSuccess() {
		return "success".equals(flag);
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
