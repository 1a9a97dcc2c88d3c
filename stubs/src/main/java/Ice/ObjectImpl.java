/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package Ice;

/** Base of servants: answers ice_isA from ice_ids; a subclass dispatches its own operations first. */
public abstract class ObjectImpl implements Object, java.io.Serializable
{
    private static final long serialVersionUID = 1L;

    public boolean ice_isA(String s, Current current)
    {
        return java.util.Arrays.asList(ice_ids(current)).contains(s);
    }

    public String[] ice_ids(Current current)
    {
        return new String[] { "::Ice::Object" };
    }

    public DispatchStatus __dispatch(IceInternal.Incoming in, Current current)
    {
        if("ice_isA".equals(current.operation))
        {
            String id = in.is().readString();
            in.os().writeBool(ice_isA(id, current));
            return DispatchStatus.DispatchOK;
        }
        throw new OperationNotExistException(current.id + " has no operation " + current.operation);
    }
}
