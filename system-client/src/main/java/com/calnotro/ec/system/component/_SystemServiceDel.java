/*
 * Delegate called by the proxy helper's blocking rpc loop; a LocalExceptionWrapper it throws goes
 * to __handleExceptionWrapper.
 */
package com.calnotro.ec.system.component;

public interface _SystemServiceDel extends Ice._ObjectDel
{
    String rpc(String method, String params, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

}
