/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package Ice;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;

/** Listens on its endpoint once activated and dispatches each request to the servant of its identity. */
public class ObjectAdapter
{
    static final byte OK = 0, OBJECT_NOT_EXIST = 1, FACET_NOT_EXIST = 2, OPERATION_NOT_EXIST = 3, UNKNOWN = 4;

    private final Communicator _communicator;
    private final String _name;
    final String _host;
    final int _port;
    private final Map<String, Object> _servants = new ConcurrentHashMap<String, Object>();
    private final Map<Socket, Boolean> _accepted = new ConcurrentHashMap<Socket, Boolean>();
    private ServerSocket _server;

    ObjectAdapter(Communicator communicator, String name, String host, int port)
    {
        _communicator = communicator;
        _name = name;
        _host = host;
        _port = port;
    }

    public ObjectPrx add(Object servant, Identity id)
    {
        // A second servant under the same identity silently replaces the first in this stub,
        // whereas Ice's add throws AlreadyRegisteredException.
        _servants.put(id.toString(), servant);
        return _communicator.stringToProxy(id + ":tcp -h " + _host + " -p " + _port);
    }

    public synchronized void activate()
    {
        if(_server != null)
        {
            return;
        }
        try
        {
            _server = new ServerSocket();
            _server.setReuseAddress(true);
            _server.bind(new InetSocketAddress(_host, _port));
        }
        catch(IOException ex)
        {
            throw new LocalException("adapter " + _name + " cannot listen on " + _host + ":" + _port + ": " + ex);
        }
        final ServerSocket server = _server;
        _communicator._pool.execute(new Runnable()
        {
            public void run()
            {
                while(!server.isClosed())
                {
                    try
                    {
                        final Socket socket = server.accept();
                        _accepted.put(socket, Boolean.TRUE);
                        try
                        {
                            if(server.isClosed())
                            {
                                throw new RejectedExecutionException("adapter " + _name + " is deactivated");
                            }
                            _communicator._pool.execute(new Runnable()
                            {
                                public void run()
                                {
                                    serve(socket);
                                }
                            });
                        }
                        catch(RejectedExecutionException ex)
                        {
                            _accepted.remove(socket);
                            Communicator.close(socket);
                            return;
                        }
                    }
                    catch(IOException ex)
                    {
                        return;
                    }
                }
            }
        });
    }

    public synchronized void deactivate()
    {
        if(_server != null)
        {
            Communicator.close(_server);
            for(Socket socket : _accepted.keySet())
            {
                Communicator.close(socket);
            }
            _server = null;
        }
    }

    synchronized boolean isActive()
    {
        return _server != null;
    }

    Object find(Identity id, String facet)
    {
        Object servant = _servants.get(id.toString());
        if(servant == null)
        {
            throw new ObjectNotExistException("no servant for " + id + " in adapter " + _name);
        }
        // Any non-empty facet is rejected here, unlike Ice, which dispatches to servants
        // registered with addFacet.
        if(facet != null && facet.length() > 0)
        {
            throw new FacetNotExistException("no facet " + facet + " of " + id);
        }
        return servant;
    }

    // request: identity, facet, operation, mode, context, params; reply: status, then result or reason
    private void serve(Socket socket)
    {
        try
        {
            // This wire format belongs to this stub alone, not to the Ice protocol, so it can talk
            // only to itself, not to real Ice clients or servers.
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            while(true)
            {
                Current current = new Current();
                current.adapter = this;
                current.id = Util.stringToIdentity(in.readUTF());
                current.facet = in.readUTF();
                current.operation = in.readUTF();
                current.mode = OperationMode.values()[in.readByte()];
                for(int n = in.readInt(); n > 0; n--)
                {
                    current.ctx.put(in.readUTF(), in.readUTF());
                }
                byte[] params = new byte[in.readInt()];
                in.readFully(params);
                IceInternal.Incoming incoming = new IceInternal.Incoming(_communicator, params);
                byte status = OK;
                String reason = null;
                try
                {
                    find(current.id, current.facet).__dispatch(incoming, current);
                }
                catch(ObjectNotExistException ex)
                {
                    status = OBJECT_NOT_EXIST;
                    reason = ex.getMessage();
                }
                catch(FacetNotExistException ex)
                {
                    status = FACET_NOT_EXIST;
                    reason = ex.getMessage();
                }
                catch(OperationNotExistException ex)
                {
                    status = OPERATION_NOT_EXIST;
                    reason = ex.getMessage();
                }
                catch(RuntimeException ex)
                {
                    status = UNKNOWN;
                    reason = ex.toString();
                }
                out.writeByte(status);
                if(status == OK)
                {
                    byte[] result = incoming.os().__bytes();
                    out.writeInt(result.length);
                    out.write(result);
                }
                else
                {
                    out.writeUTF(reason);
                }
                out.flush();
            }
        }
        catch(EOFException ex)
        {
        }
        catch(IOException ex)
        {
        }
        finally
        {
            _accepted.remove(socket);
            Communicator.close(socket);
        }
    }
}
