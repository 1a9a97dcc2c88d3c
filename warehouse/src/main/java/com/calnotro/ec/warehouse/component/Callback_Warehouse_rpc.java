/*
 * Base class for asynchronous rpc callers: when a begin_rpc call completes, it reads the reply and
 * passes it to response, or sends an Ice local error to exception.
 */
package com.calnotro.ec.warehouse.component;

public abstract class Callback_Warehouse_rpc extends Ice.TwowayCallback
{
    public abstract void response(String __ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        WarehousePrx __proxy = (WarehousePrx)__result.getProxy();
        String __ret = null;
        try
        {
            __ret = __proxy.end_rpc(__result);
        }
        catch(Ice.LocalException __ex)
        {
            exception(__ex);
            return;
        }
        response(__ret);
    }
}
