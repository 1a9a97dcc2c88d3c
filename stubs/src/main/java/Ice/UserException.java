/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package Ice;

public abstract class UserException extends Exception
{
    private static final long serialVersionUID = 1L;

    public abstract String ice_name();
}
