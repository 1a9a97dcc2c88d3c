/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package Ice;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Holds the object adapters, the client connections (one per endpoint) and the thread pool of async calls. */
public class Communicator
{
    private final Map<String, Socket> _connections = new HashMap<String, Socket>();
    private final List<ObjectAdapter> _adapters = new ArrayList<ObjectAdapter>();
    private boolean _shutdown;
    final ExecutorService _pool = Executors.newCachedThreadPool(new ThreadFactory()
    {
        public Thread newThread(Runnable r)
        {
            Thread t = new Thread(r, "Ice.ThreadPool");
            t.setDaemon(true);
            return t;
        }
    });

    /** "identity:tcp -h host -p port" */
    public ObjectPrx stringToProxy(String s)
    {
        // A string with no endpoint throws LocalException in this stub, unlike Ice, which accepts
        // it as an indirect proxy resolved through a locator.
        int colon = s.indexOf(':');
        if(colon < 0)
        {
            throw new LocalException("proxy without endpoint: " + s);
        }
        String[] endpoint = endpoint(s.substring(colon + 1));
        ObjectPrxHelperBase proxy = new ObjectPrxHelperBase();
        proxy.__setup(new IceInternal.Reference(this, Util.stringToIdentity(s.substring(0, colon).trim()), "", endpoint[0], Integer.parseInt(endpoint[1])));
        return proxy;
    }

    public synchronized ObjectAdapter createObjectAdapterWithEndpoints(String name, String endpoints)
    {
        String[] endpoint = endpoint(endpoints);
        ObjectAdapter adapter = new ObjectAdapter(this, name, endpoint[0], Integer.parseInt(endpoint[1]));
        _adapters.add(adapter);
        return adapter;
    }

    public synchronized void shutdown()
    {
        for(ObjectAdapter adapter : _adapters)
        {
            adapter.deactivate();
        }
        _shutdown = true;
        notifyAll();
    }

    public synchronized void waitForShutdown()
    {
        while(!_shutdown)
        {
            try
            {
                wait();
            }
            catch(InterruptedException ex)
            {
                return;
            }
        }
    }

    public void destroy()
    {
        shutdown();
        synchronized(this)
        {
            for(Socket socket : _connections.values())
            {
                close(socket);
            }
            _connections.clear();
        }
        _pool.shutdownNow();
    }

    synchronized ObjectAdapter findAdapter(String host, int port)
    {
        for(ObjectAdapter adapter : _adapters)
        {
            if(adapter.isActive() && adapter._host.equals(host) && adapter._port == port)
            {
                return adapter;
            }
        }
        return null;
    }

    /** The open connection to host:port, made on first use. */
    public synchronized Socket __connection(String host, int port)
    {
        Socket socket = _connections.get(host + ":" + port);
        if(socket == null)
        {
            socket = new Socket();
            try
            {
                socket.connect(new InetSocketAddress(host, port), 5000);
            }
            catch(IOException ex)
            {
                throw new ConnectFailedException("connect to " + host + ":" + port + " failed: " + ex);
            }
            _connections.put(host + ":" + port, socket);
        }
        return socket;
    }

    /** Runs an async call on the thread pool. */
    public void __execute(Runnable task)
    {
        _pool.execute(task);
    }

    /** Forgets a connection that failed. */
    public synchronized void __drop(String host, int port, Socket socket)
    {
        _connections.remove(host + ":" + port, socket);
        close(socket);
    }

    static void close(java.io.Closeable c)
    {
        try
        {
            c.close();
        }
        catch(IOException ex)
        {
        }
    }

    // "tcp -h host -p port" -> {host, port}
    private static String[] endpoint(String s)
    {
        // Only a single tcp endpoint is understood here; Ice also accepts ssl and udp endpoints
        // and several colon-separated endpoints per proxy.
        String[] tokens = s.trim().split("\\s+");
        String[] result = { "127.0.0.1", null };
        for(int i = 1; i + 1 < tokens.length; i += 2)
        {
            if("-h".equals(tokens[i]))
            {
                result[0] = tokens[i + 1];
            }
            else if("-p".equals(tokens[i]))
            {
                result[1] = tokens[i + 1];
            }
        }
        if(!"tcp".equals(tokens[0]) || result[1] == null)
        {
            throw new LocalException("unsupported endpoint: " + s);
        }
        return result;
    }
}
