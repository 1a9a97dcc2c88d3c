/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package Ice;

public class OperationNotExistException extends LocalException
{
    private static final long serialVersionUID = 1L;

    public OperationNotExistException(String reason)
    {
        super(reason);
    }
}
