/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package Ice;

/** Delegate that calls a servant of the proxy's own communicator directly. */
public abstract class _ObjectDelD implements _ObjectDel
{
    protected IceInternal.Reference __reference;

    public void setup(IceInternal.Reference reference)
    {
        __reference = reference;
    }

    protected Current __initCurrent(String operation, OperationMode mode, java.util.Map<String, String> context)
    {
        Current current = new Current();
        current.id = __reference.identity;
        current.facet = __reference.facet;
        current.operation = operation;
        current.mode = mode;
        if(context != null)
        {
            current.ctx = context;
        }
        return current;
    }

    protected Object __servant(Current current)
    {
        ObjectAdapter adapter = __reference.communicator.findAdapter(__reference.host, __reference.port);
        current.adapter = adapter;
        return adapter.find(current.id, current.facet);
    }
}
