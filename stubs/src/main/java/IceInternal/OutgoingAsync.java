/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package IceInternal;

/** An async twoway call, sent on the communicator's thread pool; the callback runs when it is done. */
public class OutgoingAsync extends Ice.AsyncResult
{
    private final CallbackBase _callback;
    private Outgoing _outgoing;

    public OutgoingAsync(Ice.ObjectPrx proxy, String operation, CallbackBase callback)
    {
        super(proxy, operation);
        _callback = callback;
    }

    public void __prepare(String operation, Ice.OperationMode mode, java.util.Map<String, String> context, boolean explicitContext)
    {
        _outgoing = new Outgoing(((Ice.ObjectPrxHelperBase)_proxy).__reference(), operation, mode, context);
    }

    public BasicStream __os()
    {
        return _outgoing.os();
    }

    public void __send(boolean synchronous)
    {
        ((Ice.ObjectPrxHelperBase)_proxy).__reference().communicator.__execute(new Runnable()
        {
            public void run()
            {
                try
                {
                    _outgoing.invoke();
                    _is = _outgoing.is();
                }
                catch(Ice.LocalException ex)
                {
                    _exception = ex;
                }
                finish();
            }
        });
    }

    public void __exceptionAsync(Ice.LocalException ex)
    {
        _exception = ex;
        finish();
    }

    private void finish()
    {
        __done();
        if(_callback != null)
        {
            _callback.__completed(this);
        }
    }
}
