/* Stand-in: a small Ice 3.4 runtime (TCP between processes, strings only), written from the callers here; not ZeroC Ice. */
package IceInternal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Marshals the params or results of one call: strings (null as ""), booleans and proxies. */
public class BasicStream
{
    private final Ice.Communicator _communicator;
    private final ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
    private final DataOutputStream _out = new DataOutputStream(_bytes);
    private final DataInputStream _in;

    public BasicStream(Ice.Communicator communicator)
    {
        _communicator = communicator;
        _in = null;
    }

    public BasicStream(Ice.Communicator communicator, byte[] data)
    {
        _communicator = communicator;
        _in = new DataInputStream(new ByteArrayInputStream(data));
    }

    public void writeString(String v)
    {
        try
        {
            byte[] b = (v == null ? "" : v).getBytes("UTF-8");
            // Writes a four-byte length, whereas Ice writes one byte, or 255 and then four bytes
            // for longer strings.
            _out.writeInt(b.length);
            _out.write(b);
        }
        catch(IOException ex)
        {
            throw new Ice.LocalException(ex.toString());
        }
    }

    public String readString()
    {
        try
        {
            byte[] b = new byte[_in.readInt()];
            _in.readFully(b);
            return new String(b, "UTF-8");
        }
        catch(IOException ex)
        {
            throw new Ice.LocalException("unmarshal: " + ex);
        }
    }

    public void writeBool(boolean v)
    {
        // Writes the text true or false as a string, whereas Ice writes a single byte.
        writeString(String.valueOf(v));
    }

    public boolean readBool()
    {
        return Boolean.parseBoolean(readString());
    }

    public void writeProxy(Ice.ObjectPrx v)
    {
        writeString(v == null ? "" : v.toString());
    }

    public Ice.ObjectPrx readProxy()
    {
        String s = readString();
        return s.length() == 0 ? null : _communicator.stringToProxy(s);
    }

    // an encapsulation is the whole stream here
    public void startWriteEncaps()
    {
    }

    public void endWriteEncaps()
    {
    }

    public void startReadEncaps()
    {
    }

    public void endReadEncaps()
    {
    }

    public byte[] __bytes()
    {
        return _bytes.toByteArray();
    }
}
