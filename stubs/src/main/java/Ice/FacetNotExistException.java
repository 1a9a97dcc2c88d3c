/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package Ice;

public class FacetNotExistException extends LocalException
{
    private static final long serialVersionUID = 1L;

    public FacetNotExistException(String reason)
    {
        super(reason);
    }
}
