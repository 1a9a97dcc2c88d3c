package com.calnotro.ec.region.component;

/**
 * Sends method and then params as two strings and reads back one string. The order must match the
 * order the servant reads them in.
 */
public final class _RegionServiceDelM extends Ice._ObjectDelM implements _RegionServiceDel
{
    public String rpc(String method, String params, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = new IceInternal.Outgoing(__reference, "rpc", Ice.OperationMode.Normal, __ctx);
        IceInternal.BasicStream __os = __og.os();
        __os.writeString(method);
        __os.writeString(params);
        __og.invoke();
        IceInternal.BasicStream __is = __og.is();
        // The result string is wrapped in an encapsulation, so the read must sit between start and
        // end.
        __is.startReadEncaps();
        String __ret = __is.readString();
        __is.endReadEncaps();
        return __ret;
    }
}
