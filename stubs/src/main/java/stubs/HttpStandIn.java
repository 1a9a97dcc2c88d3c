package stubs;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in: base of the stand-in HTTP servers (ERP, product, picture APIs, Qimen gateway).
 * Serves form or body POSTs on 127.0.0.1; a subclass answers from its own data by the params sent.
 */
public abstract class HttpStandIn implements HttpHandler {
	protected static final ObjectMapper JSON = new ObjectMapper();
	private HttpServer server;

	/** A request the API refuses: answered with HTTP 400 and the message. */
	public static class Refused extends RuntimeException {
		private static final long serialVersionUID = 1L;

		public Refused(String message) {
			super(message);
		}
	}

	/** Answers a request; params holds the form fields and query string, body the raw body. */
	protected abstract String answer(String path, Map<String, String> params, String body) throws Exception;

	public HttpStandIn start(int port) throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	public void handle(HttpExchange exchange) {
		int status = 200;
		String content;
		try {
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			InputStream in = exchange.getRequestBody();
			byte[] b = new byte[4096];
			for (int n; (n = in.read(b)) > 0;) {
				buf.write(b, 0, n);
			}
			String body = buf.toString("UTF-8");
			Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
			String type = exchange.getRequestHeaders().getFirst("Content-Type");
			if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
				params.putAll(parse(body));
			}
			content = answer(exchange.getRequestURI().getPath(), params, body);
		} catch (Refused e) {
			status = 400;
			content = e.getMessage();
		} catch (Exception e) {
			status = 500;
			content = String.valueOf(e);
		}
		try {
			byte[] bytes = content.getBytes("UTF-8");
			exchange.sendResponseHeaders(status, bytes.length);
			OutputStream out = exchange.getResponseBody();
			out.write(bytes);
			out.close();
		} catch (Exception e) {
			exchange.close();
		}
	}

	private static Map<String, String> parse(String form) throws Exception {
		Map<String, String> map = new LinkedHashMap<String, String>();
		if (form != null && form.length() > 0) {
			for (String pair : form.split("&")) {
				int i = pair.indexOf('=');
				String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
				map.put(key, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
			}
		}
		return map;
	}

	/** Reads a JSON list of records from stubs/NAME on the classpath. */
	@SuppressWarnings("unchecked")
	public static List<Map<String, Object>> records(String name) throws Exception {
		return JSON.readValue(HttpStandIn.class.getResourceAsStream("/stubs/" + name), List.class);
	}

	/** The records whose field, as text, is one of the comma separated values. */
	public static List<Map<String, Object>> match(List<Map<String, Object>> records, String field, String values) {
		List<String> wanted = new ArrayList<String>();
		for (String v : values.split(",")) {
			wanted.add(v.trim());
		}
		List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> record : records) {
			if (wanted.contains(String.valueOf(record.get(field)))) {
				result.add(record);
			}
		}
		return result;
	}

	/** An int parameter, or the default when absent; not a number is refused. */
	public static int number(Map<String, String> params, String name, int dflt) {
		String value = params.get(name);
		if (value == null || value.length() == 0) {
			return dflt;
		}
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			throw new Refused(name + " is not a number: " + value);
		}
	}

	/** The records of page pageNum (from 1) of pageSize records. */
	public static <T> List<T> page(List<T> records, int pageNum, int pageSize) {
		int from = Math.min(records.size(), Math.max(0, (pageNum - 1)) * pageSize);
		return new ArrayList<T>(records.subList(from, Math.min(records.size(), from + pageSize)));
	}
}
