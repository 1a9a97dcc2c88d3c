/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package Ice;

public class Current
{
    public ObjectAdapter adapter;
    public Identity id;
    public String facet = "";
    public String operation;
    public OperationMode mode = OperationMode.Normal;
    public java.util.Map<String, String> ctx = new java.util.HashMap<String, String>();
}
