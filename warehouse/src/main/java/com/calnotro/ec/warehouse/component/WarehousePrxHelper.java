/*
 * Client proxy that carries out rpc over Ice, both blocking and asynchronous, and supplies the
 * casts that turn a generic Ice.ObjectPrx into a WarehousePrx. Blocking calls get a delegate from
 * the base class and retry in a loop whose exit is decided by the base class exception handlers.
 * Asynchronous calls write the two strings into an OutgoingAsync request, and end_rpc reads back
 * the single reply string. The static id list names the interfaces this proxy answers to, and
 * ice_staticId supplies the id used in the remote type checks.
 */
package com.calnotro.ec.warehouse.component;

public final class WarehousePrxHelper extends Ice.ObjectPrxHelperBase implements WarehousePrx
{
    /**
     * Operation name passed to the twoway checks and to the outgoing request.
     */
    private static final String __rpc_name = "rpc";

    public String rpc(String method, String jsonStr)
    {
        // explicitCtx false records that the caller gave no context, so the null is not swapped
        // for the empty context.
        return rpc(method, jsonStr, null, false);
    }

    public String rpc(String method, String jsonStr, java.util.Map<String, String> __ctx)
    {
        return rpc(method, jsonStr, __ctx, true);
    }

    private String rpc(String method, String jsonStr, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        // A caller who passes a context explicitly but gives null gets the empty context instead.
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        // __cnt counts attempts and is fed back through the handlers, which return the new count
        // to retry or throw; the loop ends only by returning a reply or by an exception leaving a
        // handler.
        int __cnt = 0;
        while(true)
        {
            Ice._ObjectDel __delBase = null;
            try
            {
                __checkTwowayOnly(__rpc_name);
                // The delegate is fetched inside the loop, so each retry asks the base class
                // again.
                __delBase = __getDelegate(false);
                _WarehouseDel __del = (_WarehouseDel)__delBase;
                return __del.rpc(method, jsonStr, __ctx);
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                // Wrapped local exceptions go to the relaxed handler, in line with the operation's
                // Idempotent mode.
                __cnt = __handleExceptionWrapperRelaxed(__delBase, __ex, null, __cnt);
            }
            catch(Ice.LocalException __ex)
            {
                // Other local exceptions go to the standard handler, which returns the updated
                // count or throws.
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    public Ice.AsyncResult begin_rpc(String method, String jsonStr)
    {
        // Each public begin_rpc overload forwards here, setting explicitCtx true exactly when its
        // signature takes a context and passing null when no callback is given.
        return begin_rpc(method, jsonStr, null, false, null);
    }

    public Ice.AsyncResult begin_rpc(String method, String jsonStr, java.util.Map<String, String> __ctx)
    {
        return begin_rpc(method, jsonStr, __ctx, true, null);
    }

    public Ice.AsyncResult begin_rpc(String method, String jsonStr, Ice.Callback __cb)
    {
        return begin_rpc(method, jsonStr, null, false, __cb);
    }

    public Ice.AsyncResult begin_rpc(String method, String jsonStr, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_rpc(method, jsonStr, __ctx, true, __cb);
    }

    public Ice.AsyncResult begin_rpc(String method, String jsonStr, Callback_Warehouse_rpc __cb)
    {
        return begin_rpc(method, jsonStr, null, false, __cb);
    }

    public Ice.AsyncResult begin_rpc(String method, String jsonStr, java.util.Map<String, String> __ctx, Callback_Warehouse_rpc __cb)
    {
        return begin_rpc(method, jsonStr, __ctx, true, __cb);
    }

    private Ice.AsyncResult begin_rpc(String method, String jsonStr, java.util.Map<String, String> __ctx, boolean __explicitCtx, IceInternal.CallbackBase __cb)
    {
        // The operation returns a value, so the proxy must be twoway; this runs before the request
        // object is created.
        __checkAsyncTwowayOnly(__rpc_name);
        IceInternal.OutgoingAsync __result = new IceInternal.OutgoingAsync(this, __rpc_name, __cb);
        try
        {
            // Prepares the request as Idempotent; the write order, method then jsonStr, must match
            // the order the server reads them.
            __result.__prepare(__rpc_name, Ice.OperationMode.Idempotent, __ctx, __explicitCtx);
            IceInternal.BasicStream __os = __result.__os();
            __os.writeString(method);
            __os.writeString(jsonStr);
            __os.endWriteEncaps();
            __result.__send(true);
        }
        catch(Ice.LocalException __ex)
        {
            // Failures while preparing or sending are not thrown here; they are stored on the
            // result and surface from end_rpc or through the callback.
            __result.__exceptionAsync(__ex);
        }
        return __result;
    }

    public String end_rpc(Ice.AsyncResult __result)
    {
        // Rejects a result that belongs to another proxy or operation.
        Ice.AsyncResult.__check(__result, this, __rpc_name);
        // __wait blocks until the reply arrives and returns false when the server answered with an
        // exception; this operation declares no user exceptions, so any that arrives is rethrown
        // wrapped as UnknownUserException.
        if(!__result.__wait())
        {
            try
            {
                __result.__throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name(), __ex);
            }
        }
        // On success the reply encapsulation holds exactly one string.
        IceInternal.BasicStream __is = __result.__is();
        __is.startReadEncaps();
        String __ret = __is.readString();
        __is.endReadEncaps();
        return __ret;
    }

    /**
     * A null argument gives null; an object already implementing WarehousePrx is returned as is;
     * otherwise the remote object is asked with ice_isA, and the result is null if it is not a
     * Warehouse.
     */
    public static WarehousePrx checkedCast(Ice.ObjectPrx __obj)
    {
        WarehousePrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (WarehousePrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA(ice_staticId()))
                {
                    WarehousePrxHelper __h = new WarehousePrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * Same as the overload above, with the context sent on the ice_isA call.
     */
    public static WarehousePrx checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        WarehousePrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (WarehousePrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA(ice_staticId(), __ctx))
                {
                    WarehousePrxHelper __h = new WarehousePrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * With a facet, the argument is never reused: a new helper for that facet is built after
     * ice_isA succeeds, and a missing facet yields null instead of an exception.
     */
    public static WarehousePrx checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        WarehousePrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA(ice_staticId()))
                {
                    WarehousePrxHelper __h = new WarehousePrxHelper();
                    __h.__copyFrom(__bb);
                    __d = __h;
                }
            }
            catch(Ice.FacetNotExistException ex)
            {
            }
        }
        return __d;
    }

    /**
     * Facet form with the context sent on the type check.
     */
    public static WarehousePrx checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        WarehousePrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA(ice_staticId(), __ctx))
                {
                    WarehousePrxHelper __h = new WarehousePrxHelper();
                    __h.__copyFrom(__bb);
                    __d = __h;
                }
            }
            catch(Ice.FacetNotExistException ex)
            {
            }
        }
        return __d;
    }

    /**
     * Makes no remote call; any non-null proxy is accepted and wrapped if it is not already a
     * WarehousePrx.
     */
    public static WarehousePrx uncheckedCast(Ice.ObjectPrx __obj)
    {
        WarehousePrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (WarehousePrx)__obj;
            }
            catch(ClassCastException ex)
            {
                WarehousePrxHelper __h = new WarehousePrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    /**
     * Always builds a new helper for the facet, even when the argument is already a WarehousePrx.
     */
    public static WarehousePrx uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        WarehousePrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            WarehousePrxHelper __h = new WarehousePrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }

    public static final String[] __ids =
    {
        "::Ice::Object",
        "::component::Warehouse"
    };

    /**
     * Index 1 of __ids is this interface's id; index 0 is the base Ice object id.
     */
    public static String ice_staticId()
    {
        return __ids[1];
    }

    /**
     * The base class uses these to create the delegates returned by __getDelegate; each must
     * implement _WarehouseDel for the cast in rpc to succeed.
     */
    protected Ice._ObjectDelM __createDelegateM()
    {
        return new _WarehouseDelM();
    }

    protected Ice._ObjectDelD __createDelegateD()
    {
        return new _WarehouseDelD();
    }

    public static void __write(IceInternal.BasicStream __os, WarehousePrx v)
    {
        __os.writeProxy(v);
    }

    /**
     * Wraps the read proxy in a new helper; a null proxy on the stream yields null.
     */
    public static WarehousePrx __read(IceInternal.BasicStream __is)
    {
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            WarehousePrxHelper result = new WarehousePrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
