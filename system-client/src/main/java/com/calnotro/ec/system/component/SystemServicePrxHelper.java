/*
 * Client proxy for the remote rpc operation. The blocking rpc gets a delegate and loops until a
 * result comes back or an exception escapes the retry handlers. begin_rpc marshals method and then
 * params into an outgoing request, and end_rpc unmarshals the string reply. Every public overload
 * calls one private rpc or begin_rpc, whose boolean flag records whether the caller supplied a
 * context. The static casts turn a generic proxy into this type, with or without a remote type
 * check.
 */
package com.calnotro.ec.system.component;

final public class SystemServicePrxHelper extends Ice.ObjectPrxHelperBase implements SystemServicePrx
{
    /**
     * The twoway checks, the outgoing request and the end_rpc result check all use this name, so
     * they all refer to the same operation.
     */
    private static final String __rpc_name = "rpc";

    public String rpc(String method, String params)
    {
        return rpc(method, params, null, false);
    }

    public String rpc(String method, String params, final java.util.Map<String, String> __ctx)
    {
        return rpc(method, params, __ctx, true);
    }

    @SuppressWarnings("unchecked")
    private String rpc(String method, String params, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        // A context passed explicitly as null becomes the empty context, so it is still marked
        // explicit instead of behaving like the overload that takes no context.
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        // This attempt counter is passed to __handleException, which returns the new count; the
        // wrapper handler leaves the counter unchanged.
        int __cnt = 0;
        while(true)
        {
            Ice._ObjectDel __delBase = null;
            try
            {
                // The twoway check is repeated on each attempt, because rpc needs a reply to
                // return its string.
                __checkTwowayOnly(__rpc_name);
                __delBase = __getDelegate(false);
                _SystemServiceDel __del = (_SystemServiceDel)__delBase;
                return __del.rpc(method, params, __ctx);
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                // If either handler returns normally, the loop fetches a fresh delegate and tries
                // again.
                __handleExceptionWrapper(__delBase, __ex);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    public Ice.AsyncResult begin_rpc(String method, String params)
    {
        return begin_rpc(method, params, null, false, null);
    }

    public Ice.AsyncResult begin_rpc(String method, String params, java.util.Map<String, String> __ctx)
    {
        return begin_rpc(method, params, __ctx, true, null);
    }

    public Ice.AsyncResult begin_rpc(String method, String params, Ice.Callback __cb)
    {
        return begin_rpc(method, params, null, false, __cb);
    }

    public Ice.AsyncResult begin_rpc(String method, String params, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_rpc(method, params, __ctx, true, __cb);
    }

    public Ice.AsyncResult begin_rpc(String method, String params, Callback_SystemService_rpc __cb)
    {
        return begin_rpc(method, params, null, false, __cb);
    }

    public Ice.AsyncResult begin_rpc(String method, String params, java.util.Map<String, String> __ctx, Callback_SystemService_rpc __cb)
    {
        return begin_rpc(method, params, __ctx, true, __cb);
    }

    private Ice.AsyncResult begin_rpc(String method, String params, final java.util.Map<String, String> __ctx, boolean __explicitCtx, IceInternal.CallbackBase __cb)
    {
        // The twoway check comes first because the string result only arrives in a reply.
        __checkAsyncTwowayOnly(__rpc_name);
        IceInternal.OutgoingAsync __result = new IceInternal.OutgoingAsync(this, __rpc_name, __cb);
        try
        {
            __result.__prepare(__rpc_name, Ice.OperationMode.Normal, __ctx, __explicitCtx);
            IceInternal.BasicStream __os = __result.__os();
            // Method is written before params, and the receiving side must read them in the same
            // order.
            __os.writeString(method);
            __os.writeString(params);
            __os.endWriteEncaps();
            __result.__send(true);
        }
        catch(Ice.LocalException __ex)
        {
            // A local failure while preparing or sending is stored on the result instead of
            // propagating, so begin_rpc still returns the AsyncResult and the failure is delivered
            // through it.
            __result.__exceptionAsync(__ex);
        }
        return __result;
    }

    public String end_rpc(Ice.AsyncResult __result)
    {
        Ice.AsyncResult.__check(__result, this,  __rpc_name);
        // When __wait returns false, the reply is rethrown as a user exception; rpc declares none,
        // so it is converted into an UnknownUserException that carries the exception's Ice name.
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
        IceInternal.BasicStream __is = __result.__is();
        // The reply is read inside its own encapsulation and holds exactly one string, which is
        // the return value.
        __is.startReadEncaps();
        String __ret;
        __ret = __is.readString();
        __is.endReadEncaps();
        return __ret;
    }

    /**
     * A proxy that already implements SystemServicePrx is returned as it is, with no remote call.
     * Otherwise ice_isA asks the remote object whether it supports ice_staticId(), and a negative
     * answer gives null, as does a null input.
     */
    public static SystemServicePrx checkedCast(Ice.ObjectPrx __obj)
    {
        SystemServicePrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (SystemServicePrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA(ice_staticId()))
                {
                    SystemServicePrxHelper __h = new SystemServicePrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    public static SystemServicePrx checkedCast(Ice.ObjectPrx __obj, final java.util.Map<String, String> __ctx)
    {
        SystemServicePrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (SystemServicePrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA(ice_staticId(), __ctx))
                {
                    SystemServicePrxHelper __h = new SystemServicePrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * This variant always runs the remote type check on the facet proxy, even when the input is
     * already typed. It returns null when the facet does not exist or fails the check.
     */
    public static SystemServicePrx checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        SystemServicePrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA(ice_staticId()))
                {
                    SystemServicePrxHelper __h = new SystemServicePrxHelper();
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

    public static SystemServicePrx checkedCast(Ice.ObjectPrx __obj, String __facet, final java.util.Map<String, String> __ctx)
    {
        SystemServicePrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA(ice_staticId(), __ctx))
                {
                    SystemServicePrxHelper __h = new SystemServicePrxHelper();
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
     * Any non-null proxy is wrapped without contacting the remote object, so a type mismatch is
     * not detected here.
     */
    public static SystemServicePrx uncheckedCast(Ice.ObjectPrx __obj)
    {
        SystemServicePrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (SystemServicePrx)__obj;
            }
            catch(ClassCastException ex)
            {
                SystemServicePrxHelper __h = new SystemServicePrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    /**
     * Unlike the other uncheckedCast, this one always builds a new helper around the facet proxy.
     */
    public static SystemServicePrx uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        SystemServicePrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            SystemServicePrxHelper __h = new SystemServicePrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }

    public static final String[] __ids =
    {
        "::Ice::Object",
        "::com::trendy::ec::system::component::SystemService"
    };

    /**
     * This returns the second entry, so the order of __ids must not change.
     */
    public static String ice_staticId()
    {
        return __ids[1];
    }

    /**
     * These are the delegate factories the base class uses when __getDelegate is called; the
     * blocking rpc loop casts that delegate to _SystemServiceDel.
     */
    protected Ice._ObjectDelM __createDelegateM()
    {
        return new _SystemServiceDelM();
    }

    protected Ice._ObjectDelD __createDelegateD()
    {
        return new _SystemServiceDelD();
    }

    public static void __write(IceInternal.BasicStream __os, SystemServicePrx v)
    {
        __os.writeProxy(v);
    }

    /**
     * A null proxy on the stream decodes to null; any other proxy is wrapped without a remote type
     * check.
     */
    public static SystemServicePrx __read(IceInternal.BasicStream __is)
    {
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            SystemServicePrxHelper result = new SystemServicePrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
