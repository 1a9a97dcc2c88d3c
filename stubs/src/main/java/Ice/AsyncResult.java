/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package Ice;

/** The pending result of an async call; done once the reply or the exception has come. */
public class AsyncResult
{
    protected final ObjectPrx _proxy;
    protected final String _operation;
    protected IceInternal.BasicStream _is;
    protected LocalException _exception;
    private boolean _done;

    protected AsyncResult(ObjectPrx proxy, String operation)
    {
        _proxy = proxy;
        _operation = operation;
    }

    public ObjectPrx getProxy()
    {
        return _proxy;
    }

    public static void __check(AsyncResult r, ObjectPrx prx, String operation)
    {
        if(r.getProxy() != prx || !operation.equals(r._operation))
        {
            throw new IllegalArgumentException("AsyncResult is not of " + operation + " on this proxy");
        }
    }

    public synchronized boolean isCompleted()
    {
        return _done;
    }

    /** Waits for the call; throws its local exception; true when it answered. */
    public synchronized boolean __wait()
    {
        while(!_done)
        {
            try
            {
                wait();
            }
            catch(InterruptedException ex)
            {
                throw new LocalException("interrupted while waiting for " + _operation);
            }
        }
        if(_exception != null)
        {
            throw _exception;
        }
        return true;
    }

    // no servant here raises a user exception
    public void __throwUserException() throws UserException
    {
    }

    public IceInternal.BasicStream __is()
    {
        return _is;
    }

    protected synchronized void __done()
    {
        _done = true;
        notifyAll();
    }
}
