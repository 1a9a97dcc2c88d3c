/*
 * Client proxy for the remote Warehouse object, whose one operation takes an operation name and a
 * JSON string and returns a string.
 */
package com.calnotro.ec.warehouse.component;

public interface WarehousePrx extends Ice.ObjectPrx
{
    public String rpc(String method, String jsonStr);
    /**
     * The context map travels with the request; an explicit null is sent as the empty context.
     */
    public String rpc(String method, String jsonStr, java.util.Map<String, String> __ctx);

    /**
     * begin_ forms return at once; pass the AsyncResult to end_rpc for the reply, or give a
     * callback instead.
     */
    public Ice.AsyncResult begin_rpc(String method, String jsonStr);
    public Ice.AsyncResult begin_rpc(String method, String jsonStr, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_rpc(String method, String jsonStr, Ice.Callback __cb);
    public Ice.AsyncResult begin_rpc(String method, String jsonStr, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_rpc(String method, String jsonStr, Callback_Warehouse_rpc __cb);
    public Ice.AsyncResult begin_rpc(String method, String jsonStr, java.util.Map<String, String> __ctx, Callback_Warehouse_rpc __cb);

    public String end_rpc(Ice.AsyncResult __result);
}
