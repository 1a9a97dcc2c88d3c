/* Stand-in: Taobao Qimen SDK, written from the callers here; not the Taobao SDK. */
package com.taobao.api.internal.mapping;

import com.taobao.api.ApiException;

public interface Converter {
	/** Maps a document to an object of the class. */
	<T> T toResponse(String rsp, Class<T> clazz) throws ApiException;
}
