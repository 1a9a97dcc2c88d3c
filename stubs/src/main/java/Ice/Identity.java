/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package Ice;

public class Identity
{
    public String name = "";
    public String category = "";

    @Override
    public String toString()
    {
        return category.length() == 0 ? name : category + "/" + name;
    }
}
