/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package Ice;

/** Delegate that marshals a call and sends it to the proxy's endpoint. */
public abstract class _ObjectDelM implements _ObjectDel
{
    protected IceInternal.Reference __reference;

    public void setup(IceInternal.Reference reference)
    {
        __reference = reference;
    }
}
