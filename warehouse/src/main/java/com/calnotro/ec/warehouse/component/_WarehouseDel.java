/*
 * Delegate contract the proxy helper calls once for each blocking rpc attempt; it may throw
 * LocalExceptionWrapper.
 */
package com.calnotro.ec.warehouse.component;

public interface _WarehouseDel extends Ice._ObjectDel
{
    String rpc(String method, String jsonStr, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;
}
