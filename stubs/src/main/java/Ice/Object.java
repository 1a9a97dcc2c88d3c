/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package Ice;

public interface Object
{
    boolean ice_isA(String s, Current current);

    String[] ice_ids(Current current);

    DispatchStatus __dispatch(IceInternal.Incoming in, Current current);
}
