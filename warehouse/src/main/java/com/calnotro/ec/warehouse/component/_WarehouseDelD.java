package com.calnotro.ec.warehouse.component;

public final class _WarehouseDelD extends Ice._ObjectDelD implements _WarehouseDel
{
    public String rpc(String method, String jsonStr, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        // Idempotent here, unlike the system service's Normal mode, so Ice may retry this call
        // after a connection failure.
        Ice.Current __current = __initCurrent("rpc", Ice.OperationMode.Idempotent, __ctx);
        _WarehouseOperations __servant = (_WarehouseOperations)__servant(__current);
        try
        {
            return __servant.rpc(method, jsonStr, __current);
        }
        catch(Ice.LocalException __ex)
        {
            throw __ex;
        }
        catch(RuntimeException __ex)
        {
            throw new Ice.UnknownException(__ex.toString());
        }
    }
}
