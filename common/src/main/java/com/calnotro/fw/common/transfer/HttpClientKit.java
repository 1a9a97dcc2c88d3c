/*
 * Sends a form-encoded POST with HttpURLConnection and wraps the status and body in an
 * HttpClientResultBean. postContent encodes the map into the body, writes it, reads the response
 * or error stream fully, and disconnects in finally even on failure. Timeouts default to 5 s to
 * connect and 300 s to read, and the setters change them for later calls.
 */
package com.calnotro.fw.common.transfer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * HTTP客户端：以表单方式POST参数
 */
public class HttpClientKit {
	private int connectionTimeout = 5000;
	private int socketTimeout = 300000;

	/**
	 * 表单POST，连接或读取失败时抛出异常；非200应答时result为false
	 */
	public HttpClientResultBean postContent(String url, Map<String, String> paramMap, String charset) throws Exception {
		StringBuilder body = new StringBuilder();
		// Entries are joined in the map's iteration order, with the key and the value each
		// URL-encoded in charset; a null value is sent empty, e.g. a→1 and b→null give a=1&b=.
		for (Map.Entry<String, String> entry : paramMap.entrySet()) {
			if (body.length() > 0) {
				body.append('&');
			}
			body.append(URLEncoder.encode(entry.getKey(), charset)).append('=')
					.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), charset));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(connectionTimeout);
			conn.setReadTimeout(socketTimeout);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
			OutputStream out = conn.getOutputStream();
			// The bytes use the same charset that the Content-Type header names, so the server can
			// decode them as sent.
			out.write(body.toString().getBytes(charset));
			out.close();
			int status = conn.getResponseCode();
			// For status 400 and above the body comes on the error stream, which may be null;
			// getInputStream would throw there instead of giving the body.
			InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream content = new ByteArrayOutputStream();
			if (in != null) {
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0;) {
					content.write(buf, 0, n);
				}
				in.close();
			}
			HttpClientResultBean resultBean = new HttpClientResultBean();
			// Only exactly 200 counts as success; other 2xx or 3xx codes give false, though their
			// body is still returned.
			resultBean.setResult(status == HttpURLConnection.HTTP_OK);
			resultBean.setResultContent(content.toString(charset));
			return resultBean;
		} finally {
			conn.disconnect();
		}
	}

	public void setConnectionTimeout(int connectionTimeout) {
		this.connectionTimeout = connectionTimeout;
	}

	public void setSocketTimeout(int socketTimeout) {
		this.socketTimeout = socketTimeout;
	}
}
