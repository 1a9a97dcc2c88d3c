package com.calnotro.ec.warehouse.component;

public abstract class _WarehouseDisp extends Ice.ObjectImpl implements Warehouse
{
    private static final long serialVersionUID = 1L;

    /**
     * Type ids are taken from the proxy helper so that server and client agree.
     */
    public static final String[] __ids = WarehousePrxHelper.__ids;

    @Override
    public String[] ice_ids(Ice.Current __current)
    {
        return __ids;
    }

    /**
     * Overload with no Ice.Current: the implementation must accept a null current.
     */
    public final String rpc(String method, String jsonStr)
    {
        return rpc(method, jsonStr, null);
    }

    @Override
    public Ice.DispatchStatus __dispatch(IceInternal.Incoming in, Ice.Current __current)
    {
        // Only rpc is handled here; every other operation, such as ice_ping, falls through to
        // ObjectImpl.
        if("rpc".equals(__current.operation))
        {
            return ___rpc(this, in, __current);
        }
        return super.__dispatch(in, __current);
    }

    public static Ice.DispatchStatus ___rpc(_WarehouseOperations __obj, IceInternal.Incoming __inS, Ice.Current __current)
    {
        IceInternal.BasicStream __is = __inS.is();
        __is.startReadEncaps();
        String method = __is.readString();
        String jsonStr = __is.readString();
        __is.endReadEncaps();
        String __ret = __obj.rpc(method, jsonStr, __current);
        __inS.os().writeString(__ret);
        return Ice.DispatchStatus.DispatchOK;
    }
}
