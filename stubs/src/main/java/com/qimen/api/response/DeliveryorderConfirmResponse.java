/* Stand-in: Taobao Qimen SDK, written from the callers here; not the Taobao SDK. */
package com.qimen.api.response;

import com.qimen.api.QimenResponse;

public class DeliveryorderConfirmResponse extends QimenResponse {
}
