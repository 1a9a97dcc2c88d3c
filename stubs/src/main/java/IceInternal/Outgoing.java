/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package IceInternal;

/** A twoway call: params written to os(), invoke() sends them and waits, results read from is(). */
public class Outgoing
{
    private final Reference _reference;
    private final String _operation;
    private final Ice.OperationMode _mode;
    private final java.util.Map<String, String> _context;
    private final BasicStream _os;
    private BasicStream _is;

    public Outgoing(Reference reference, String operation, Ice.OperationMode mode, java.util.Map<String, String> context)
    {
        _reference = reference;
        _operation = operation;
        _mode = mode;
        _context = context;
        _os = new BasicStream(reference.communicator);
    }

    public BasicStream os()
    {
        return _os;
    }

    public boolean invoke()
    {
        _is = new BasicStream(_reference.communicator, _reference.invoke(_operation, _mode, _context, _os.__bytes()));
        return true;
    }

    public BasicStream is()
    {
        return _is;
    }
}
