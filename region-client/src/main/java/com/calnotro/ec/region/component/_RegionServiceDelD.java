package com.calnotro.ec.region.component;

/**
 * Runs the call on a servant found in the proxy's own communicator, with no marshalling.
 */
public final class _RegionServiceDelD extends Ice._ObjectDelD implements _RegionServiceDel
{
    public String rpc(String method, String params, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("rpc", Ice.OperationMode.Normal, __ctx);
        _RegionServiceOperations __servant = (_RegionServiceOperations)__servant(__current);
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
            throw new Ice.UnknownException(__ex.toString());
        }
    }
}
