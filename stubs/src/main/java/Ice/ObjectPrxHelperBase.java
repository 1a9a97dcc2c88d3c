/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package Ice;

/** Base of proxies: picks the direct or the marshalled delegate and retries a failed connection once. */
public class ObjectPrxHelperBase implements ObjectPrx
{
    protected static final java.util.Map<String, String> _emptyContext = new java.util.HashMap<String, String>();

    private IceInternal.Reference _reference;
    private _ObjectDel _delegate;

    public void __setup(IceInternal.Reference reference)
    {
        _reference = reference;
    }

    public IceInternal.Reference __reference()
    {
        return _reference;
    }

    public void __copyFrom(ObjectPrx from)
    {
        _reference = ((ObjectPrxHelperBase)from)._reference;
    }

    // every proxy here is twoway
    protected void __checkTwowayOnly(String name)
    {
    }

    /**
     * Empty here, like the method above, whereas Ice throws TwowayOnlyException for a proxy that
     * is not twoway.
     */
    protected void __checkAsyncTwowayOnly(String name)
    {
    }

    protected synchronized _ObjectDel __getDelegate(boolean ajd)
    {
        if(_delegate == null)
        {
            if(_reference.communicator.findAdapter(_reference.host, _reference.port) != null)
            {
                _ObjectDelD d = __createDelegateD();
                d.setup(_reference);
                _delegate = d;
            }
            else
            {
                _ObjectDelM m = __createDelegateM();
                m.setup(_reference);
                _delegate = m;
            }
        }
        return _delegate;
    }

    protected _ObjectDelM __createDelegateM()
    {
        return new _ObjectDelM() {};
    }

    protected _ObjectDelD __createDelegateD()
    {
        return new _ObjectDelD() {};
    }

    /**
     * interval is ignored, and only connect-failed or connection-lost errors get one retry,
     * whereas Ice retries as Ice.RetryIntervals sets.
     */
    protected int __handleException(_ObjectDel delegate, LocalException ex, java.lang.Object interval, int cnt)
    {
        synchronized(this)
        {
            if(_delegate == delegate)
            {
                _delegate = null;
            }
        }
        if((ex instanceof ConnectFailedException || ex instanceof ConnectionLostException) && cnt < 1)
        {
            return cnt + 1;
        }
        throw ex;
    }

    /**
     * Always throws, because cnt 1 fails the retry test; Ice returns so the call is retried when
     * the wrapper says the request was not sent.
     */
    protected void __handleExceptionWrapper(_ObjectDel delegate, IceInternal.LocalExceptionWrapper ex)
    {
        __handleException(delegate, ex.get(), null, 1);
    }

    protected int __handleExceptionWrapperRelaxed(_ObjectDel delegate, IceInternal.LocalExceptionWrapper ex, java.lang.Object interval, int cnt)
    {
        return __handleException(delegate, ex.get(), interval, cnt);
    }

    public boolean ice_isA(String id)
    {
        return ice_isA(id, _emptyContext);
    }

    public boolean ice_isA(String id, java.util.Map<String, String> context)
    {
        int cnt = 0;
        while(true)
        {
            try
            {
                IceInternal.Outgoing og = new IceInternal.Outgoing(_reference, "ice_isA", OperationMode.Nonmutating, context);
                og.os().writeString(id);
                og.invoke();
                return og.is().readBool();
            }
            catch(LocalException ex)
            {
                cnt = __handleException(null, ex, null, cnt);
            }
        }
    }

    public ObjectPrx ice_facet(String facet)
    {
        ObjectPrxHelperBase proxy = new ObjectPrxHelperBase();
        proxy._reference = _reference.changeFacet(facet);
        return proxy;
    }

    @Override
    public String toString()
    {
        return _reference.toString();
    }
}
