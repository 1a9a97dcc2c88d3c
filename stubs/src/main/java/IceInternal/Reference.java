/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package IceInternal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.Map;

/** Where a proxy points: identity, facet and endpoint; sends one request and reads its reply. */
public class Reference
{
    public final Ice.Communicator communicator;
    public final Ice.Identity identity;
    public final String facet;
    public final String host;
    public final int port;

    public Reference(Ice.Communicator communicator, Ice.Identity identity, String facet, String host, int port)
    {
        this.communicator = communicator;
        this.identity = identity;
        this.facet = facet;
        this.host = host;
        this.port = port;
    }

    public Reference changeFacet(String newFacet)
    {
        return new Reference(communicator, identity, newFacet, host, port);
    }

    public byte[] invoke(String operation, Ice.OperationMode mode, Map<String, String> context, byte[] params)
    {
        Socket socket = communicator.__connection(host, port);
        synchronized(socket)
        {
            byte status;
            try
            {
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                out.writeUTF(identity.toString());
                out.writeUTF(facet);
                out.writeUTF(operation);
                out.writeByte(mode.ordinal());
                out.writeInt(context == null ? 0 : context.size());
                if(context != null)
                {
                    for(Map.Entry<String, String> e : context.entrySet())
                    {
                        out.writeUTF(e.getKey());
                        out.writeUTF(e.getValue());
                    }
                }
                out.writeInt(params.length);
                out.write(params);
                out.flush();
                DataInputStream in = new DataInputStream(socket.getInputStream());
                status = in.readByte();
                if(status == 0)
                {
                    byte[] result = new byte[in.readInt()];
                    in.readFully(result);
                    return result;
                }
                String reason = in.readUTF();
                // Status 1, 2 and 3 mean missing object, facet and operation here, whereas Ice
                // replies use 2, 3 and 4 and keep 1 for user exceptions.
                switch(status)
                {
                case 1:
                    throw new Ice.ObjectNotExistException(reason);
                case 2:
                    throw new Ice.FacetNotExistException(reason);
                case 3:
                    throw new Ice.OperationNotExistException(reason);
                default:
                    throw new Ice.UnknownException(reason);
                }
            }
            catch(IOException ex)
            {
                communicator.__drop(host, port, socket);
                throw new Ice.ConnectionLostException("connection to " + host + ":" + port + " lost: " + ex);
            }
        }
    }

    @Override
    public String toString()
    {
        // Leaves out -t and the facet, which Ice writes as -f, so writeProxy loses the facet.
        return identity + ":tcp -h " + host + " -p " + port;
    }
}
