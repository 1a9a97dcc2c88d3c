/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package IceInternal;

public class LocalExceptionWrapper extends Exception
{
    private static final long serialVersionUID = 1L;
    private final Ice.LocalException _ex;

    public LocalExceptionWrapper(Ice.LocalException ex)
    {
        _ex = ex;
    }

    public Ice.LocalException get()
    {
        return _ex;
    }
}
