package com.calnotro.ec.system.component;

public final class _SystemServiceDelD extends Ice._ObjectDelD implements _SystemServiceDel
{
    /**
     * Collocated call: goes straight to the local servant, with no marshalling of the arguments.
     */
    public String rpc(String method, String params, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("rpc", Ice.OperationMode.Normal, __ctx);
        _SystemServiceOperations __servant = (_SystemServiceOperations)__servant(__current);
        try
        {
            return __servant.rpc(method, params, __current);
        }
        catch(Ice.LocalException __ex)
        {
            throw __ex;
        }
        catch(RuntimeException __ex)
        {
            // Other runtime exceptions reach the caller only as UnknownException carrying their
            // toString text.
            throw new Ice.UnknownException(__ex.toString());
        }
    }
}
