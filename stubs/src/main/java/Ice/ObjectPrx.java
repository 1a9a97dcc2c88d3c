/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package Ice;

public interface ObjectPrx
{
    boolean ice_isA(String id);

    boolean ice_isA(String id, java.util.Map<String, String> context);

    ObjectPrx ice_facet(String facet);
}
