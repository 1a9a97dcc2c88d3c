/*
 * Client-side contract for the remote rpc operation, which takes a method name and a parameter
 * string and returns a string. It can block until the reply arrives, or run as a begin/end pair
 * where the AsyncResult from begin_rpc is later passed to end_rpc to get the result.
 */
package com.calnotro.ec.system.component;

public interface SystemServicePrx extends Ice.ObjectPrx
{
    /**
     * 服务执行
     **/
    public String rpc(String method, String params);
    public String rpc(String method, String params, final java.util.Map<String, String> __ctx);

    /**
     * @see #begin_rpc
     **/
    public Ice.AsyncResult begin_rpc(String method, String params);
    public Ice.AsyncResult begin_rpc(String method, String params, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_rpc(String method, String params, Ice.Callback __cb);
    public Ice.AsyncResult begin_rpc(String method, String params, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    /**
     * This typed callback receives the decoded string instead of the raw AsyncResult.
     */
    public Ice.AsyncResult begin_rpc(String method, String params, Callback_SystemService_rpc __cb);
    public Ice.AsyncResult begin_rpc(String method, String params, java.util.Map<String, String> __ctx, Callback_SystemService_rpc __cb);

    /**
     * @see #begin_rpc
     **/
    public String end_rpc(Ice.AsyncResult __result);
}
