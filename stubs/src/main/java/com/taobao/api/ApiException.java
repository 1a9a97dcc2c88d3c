/* Stand-in: Taobao Qimen SDK, written from the callers here; not the Taobao SDK. */
package com.taobao.api;

public class ApiException extends Exception {
	private static final long serialVersionUID = 1L;

	public ApiException(String message, Throwable cause) {
		super(message, cause);
	}
}
