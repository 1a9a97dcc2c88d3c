/*
 * Turns a finished asynchronous rpc call into one call to response with the string result, or one
 * call to exception, so a subclass only has to supply those handlers.
 */
package com.calnotro.ec.system.component;

import Ice.AsyncResult;
import Ice.LocalException;
import Ice.TwowayCallback;

public abstract class Callback_SystemService_rpc extends TwowayCallback
{
    public abstract void response(String __ret);

    public final void __completed(AsyncResult __result)
    {
        SystemServicePrx __proxy = (SystemServicePrx)__result.getProxy();
        String __ret = null;
        try
        {
            __ret = __proxy.end_rpc(__result);
        }
        catch(LocalException __ex)
        {
            // A local failure goes to the exception handler and response is skipped.
            exception(__ex);
            return;
        }
        response(__ret);
    }
}
