/*
 * Base for asynchronous rpc callbacks: on completion __completed reads the reply string through
 * end_rpc and passes it to response, but an Ice local exception goes to exception instead and
 * returns early, so response is then skipped.
 */
package com.calnotro.ec.region.component;

import Ice.AsyncResult;
import Ice.LocalException;
import Ice.TwowayCallback;

public abstract class Callback_RegionService_rpc extends TwowayCallback
{
    public abstract void response(String __ret);

    public final void __completed(AsyncResult __result)
    {
        RegionServicePrx __proxy = (RegionServicePrx)__result.getProxy();
        String __ret = null;
        try
        {
            __ret = __proxy.end_rpc(__result);
        }
        catch(LocalException __ex)
        {
            exception(__ex);
            return;
        }
        response(__ret);
    }
}
