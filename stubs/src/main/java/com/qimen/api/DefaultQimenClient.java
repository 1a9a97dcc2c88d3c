/* Stand-in: Taobao Qimen SDK, written from the callers here; not the Taobao SDK. */
package com.qimen.api;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import com.taobao.api.ApiException;
import com.taobao.api.internal.parser.xml.XmlConverter;

/**
 * Sends a request to the gateway: its XML as the body, the system params (method, app_key, customerId,
 * timestamp, format, v, sign_method) in the query, signed by sign(); the answer XML is mapped to the
 * request's response class.
 */
public class DefaultQimenClient {
	private final String serverUrl;
	private final String appKey;
	private final String appSecret;

	public DefaultQimenClient(String serverUrl, String appKey, String appSecret) {
		this.serverUrl = serverUrl;
		this.appKey = appKey;
		this.appSecret = appSecret;
	}

	public <T extends QimenResponse> T execute(QimenRequest<T> request) throws ApiException {
		try {
			Map<String, String> params = new TreeMap<String, String>();
			params.put("method", request.getApiMethodName());
			params.put("app_key", appKey);
			params.put("customerId", request.getCustomerId() == null ? "" : request.getCustomerId());
			params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			params.put("format", "xml");
			params.put("v", "2.0");
			params.put("sign_method", "md5");
			StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
			element(xml, "request", request);
			String body = xml.toString();
			params.put("sign", sign(params, body, appSecret));
			StringBuilder query = new StringBuilder();
			for (Map.Entry<String, String> p : params.entrySet()) {
				query.append(query.length() == 0 ? "?" : "&").append(p.getKey()).append('=').append(URLEncoder.encode(p.getValue(), "UTF-8"));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(serverUrl + query).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) {
				answer.write(buf, 0, n);
			}
			in.close();
			return new XmlConverter().toResponse(answer.toString("UTF-8"), request.getResponseClass());
		} catch (ApiException e) {
			throw e;
		} catch (Exception e) {
			throw new ApiException("qimen call failed: " + e, e);
		}
	}

	/** MD5, upper case hex, of secret + each param (but sign) as key and value in key order + body + secret. */
	public static String sign(Map<String, String> params, String body, String secret) throws Exception {
		StringBuilder text = new StringBuilder(secret);
		for (Map.Entry<String, String> p : new TreeMap<String, String>(params).entrySet()) {
			if (!"sign".equals(p.getKey())) {
				text.append(p.getKey()).append(p.getValue());
			}
		}
		text.append(body).append(secret);
		StringBuilder hex = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"))) {
			hex.append(String.format("%02X", b));
		}
		return hex.toString();
	}

	// the bean's own non-null fields as elements; a list's items as elements of the singular name
	private static void element(StringBuilder xml, String name, Object value) throws Exception {
		if (value == null) {
			return;
		}
		xml.append('<').append(name).append('>');
		if (value instanceof Collection) {
			String item = name.endsWith("List") ? name.substring(0, name.length() - 4) : name.substring(0, name.length() - 1);
			for (Object o : (Collection<?>) value) {
				element(xml, item, o);
			}
		} else if (value instanceof String || value instanceof Number || value instanceof Boolean) {
			xml.append(String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
		} else {
			for (Field field : value.getClass().getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers())) {
					field.setAccessible(true);
					element(xml, field.getName(), field.get(value));
				}
			}
		}
		xml.append("</").append(name).append('>');
	}
}
