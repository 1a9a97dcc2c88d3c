package stubs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Stand-in: base of the stand-in Ice servers (Region, System). A servant answering the `rpc(method,
 * params)` operation of the services' proxies: params is a JSON map, the answer JSON; an unknown method is
 * an error at the caller. Subclasses answer from their own data.
 */
public abstract class IceStandIn extends Ice.ObjectImpl {
	private static final long serialVersionUID = 1L;
	protected static final ObjectMapper JSON = new ObjectMapper();
	private final String typeId;

	protected IceStandIn(String typeId) {
		this.typeId = typeId;
	}

	/** Answers one method (null is an answer); an unknown method throws IllegalArgumentException. */
	protected abstract Object answer(String method, Map<String, String> params) throws Exception;

	@Override
	public String[] ice_ids(Ice.Current current) {
		return new String[] { "::Ice::Object", typeId };
	}

	@SuppressWarnings("unchecked")
	@Override
	public Ice.DispatchStatus __dispatch(IceInternal.Incoming in, Ice.Current current) {
		if (!"rpc".equals(current.operation)) {
			return super.__dispatch(in, current);
		}
		String method = in.is().readString();
		String params = in.is().readString();
		try {
			Object result = answer(method, params.length() == 0 ? new java.util.HashMap<String, String>() : JSON.readValue(params, Map.class));
			in.os().writeString(JSON.writeValueAsString(result));
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return Ice.DispatchStatus.DispatchOK;
	}

	/** Starts a communicator serving the servant as identity on 127.0.0.1:port. */
	public Ice.Communicator serve(String identity, int port) {
		Ice.Communicator communicator = Ice.Util.initialize();
		Ice.ObjectAdapter adapter = communicator.createObjectAdapterWithEndpoints(identity + "Adapter", "tcp -h 127.0.0.1 -p " + port);
		adapter.add(this, Ice.Util.stringToIdentity(identity));
		adapter.activate();
		return communicator;
	}

	/** The records whose field, as text, equals value. */
	public static List<Map<String, Object>> where(List<Map<String, Object>> records, String field, Object value) {
		List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> record : records) {
			if (String.valueOf(record.get(field)).equals(String.valueOf(value))) {
				result.add(record);
			}
		}
		return result;
	}

	/** The first record whose field equals value; null when none does. */
	public static Map<String, Object> first(List<Map<String, Object>> records, String field, Object value) {
		List<Map<String, Object>> found = where(records, field, value);
		return found.isEmpty() ? null : found.get(0);
	}

	protected static IllegalArgumentException unknown(String method) {
		return new IllegalArgumentException("unknown method:" + method);
	}
}
