/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package Ice;

public final class Util
{
    public static Communicator initialize()
    {
        return new Communicator();
    }

    public static Communicator initialize(String[] args)
    {
        return new Communicator();
    }

    /** "category/name" or "name". */
    public static Identity stringToIdentity(String s)
    {
        Identity id = new Identity();
        int slash = s.indexOf('/');
        id.category = slash < 0 ? "" : s.substring(0, slash);
        id.name = s.substring(slash + 1);
        return id;
    }
}
