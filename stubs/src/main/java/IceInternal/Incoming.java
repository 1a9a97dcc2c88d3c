/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package IceInternal;

/** A request being dispatched: its params and the stream of its results. */
public class Incoming
{
    private final BasicStream _is;
    private final BasicStream _os;

    public Incoming(Ice.Communicator communicator, byte[] params)
    {
        _is = new BasicStream(communicator, params);
        _os = new BasicStream(communicator);
    }

    public BasicStream is()
    {
        return _is;
    }

    public BasicStream os()
    {
        return _os;
    }
}
