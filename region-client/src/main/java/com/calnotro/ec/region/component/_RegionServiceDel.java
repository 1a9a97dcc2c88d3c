/*
 * Delegate interface that the helper's synchronous rpc casts to and calls.
 */
package com.calnotro.ec.region.component;

public interface _RegionServiceDel extends Ice._ObjectDel
{
    String rpc(String method, String params, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
}
