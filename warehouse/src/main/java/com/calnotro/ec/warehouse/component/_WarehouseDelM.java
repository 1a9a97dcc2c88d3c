package com.calnotro.ec.warehouse.component;

public final class _WarehouseDelM extends Ice._ObjectDelM implements _WarehouseDel
{
    public String rpc(String method, String jsonStr, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.Outgoing __og = new IceInternal.Outgoing(__reference, "rpc", Ice.OperationMode.Idempotent, __ctx);
        IceInternal.BasicStream __os = __og.os();
        // Same order in which ___rpc reads them: method, then jsonStr.
        __os.writeString(method);
        // Ice writes a null string as empty, so the servant receives "" when the client passes
        // null.
        __os.writeString(jsonStr);
        __og.invoke();
        IceInternal.BasicStream __is = __og.is();
        __is.startReadEncaps();
        String __ret = __is.readString();
        __is.endReadEncaps();
        return __ret;
    }
}
