/*
 * Client proxy for the one remote operation, rpc, which takes a method name and a parameter string
 * and returns a string. The plain rpc blocks until the reply arrives. begin_rpc starts the call
 * and returns an AsyncResult, which end_rpc later turns into the reply. The __ctx overloads attach
 * a per-call context map.
 */
package com.calnotro.ec.region.component;

public interface RegionServicePrx extends Ice.ObjectPrx
{
    public String rpc(String method, String params);
    public String rpc(String method, String params, java.util.Map<String, String> __ctx);

    public Ice.AsyncResult begin_rpc(String method, String params);
    public Ice.AsyncResult begin_rpc(String method, String params, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_rpc(String method, String params, Ice.Callback __cb);
    public Ice.AsyncResult begin_rpc(String method, String params, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_rpc(String method, String params, Callback_RegionService_rpc __cb);
    public Ice.AsyncResult begin_rpc(String method, String params, java.util.Map<String, String> __ctx, Callback_RegionService_rpc __cb);

    /**
     * Must be given the AsyncResult returned by begin_rpc on this proxy; it waits if the call is
     * unfinished.
     */
    public String end_rpc(Ice.AsyncResult __result);
}
