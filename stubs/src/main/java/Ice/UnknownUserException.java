/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package Ice;

public class UnknownUserException extends UnknownException
{
    private static final long serialVersionUID = 1L;

    public UnknownUserException(String unknown, Throwable cause)
    {
        super(unknown);
        initCause(cause);
    }
}
