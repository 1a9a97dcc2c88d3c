/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package Ice;

public abstract class Callback extends IceInternal.CallbackBase
{
    public abstract void completed(AsyncResult r);

    public final void __completed(AsyncResult r)
    {
        completed(r);
    }
}
