/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package Ice;

/**
 * This class is concrete here and is built directly with a message; in Ice it is abstract, and
 * only its subclasses are thrown.
 */
public class LocalException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public LocalException(String reason)
    {
        super(reason);
    }
}
