/*
 * Validates in a fixed order and stops at the first failure: app_key against properties reloaded
 * on every call, then sign against DefaultQimenClient.sign over params, body and secret, then
 * customerId, then it parses the body with any DOCTYPE refused and tests the method's XPath.
 */
package stubs;

import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.Properties;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;

import com.qimen.api.DefaultQimenClient;

/**
 * Stand-in: the Taobao Qimen gateway. Checks the app key and signature (apps and secrets in
 * stubs/qimen_apps.properties), the customerId and the required fields of each method's request XML,
 * and answers &lt;response&gt; with flag success, or failure with a code and message.
 */
public class QimenGatewayStandIn extends HttpStandIn {
	// method -> XPath of what its request must hold
	private static final String[][] REQUIRED = { { "taobao.qimen.deliveryorder.create", "/request/deliveryOrder/orderLines/orderLine" },
			{ "taobao.qimen.deliveryorder.confirm", "/request/deliveryOrder/deliveryOrderCode[normalize-space()] and /request/orderLines/orderLine" },
			{ "taobao.qimen.inventory.query", "/request/criteriaList/criteria/itemCode[normalize-space()]" } };

	@Override
	protected String answer(String path, Map<String, String> params, String body) throws Exception {
		Properties apps = new Properties();
		apps.load(QimenGatewayStandIn.class.getResourceAsStream("/stubs/qimen_apps.properties"));
		String secret = apps.getProperty(String.valueOf(params.get("app_key")));
		if (secret == null) {
			return response("failure", "isv.appkey-not-exists", "unknown app_key");
		}
		if (!DefaultQimenClient.sign(params, body, secret).equals(params.get("sign"))) {
			return response("failure", "sign-check-failure", "wrong signature");
		}
		if (params.get("customerId") == null || params.get("customerId").length() == 0) {
			return response("failure", "missing-customerId", "customerId is required");
		}
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Document request = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body.getBytes("UTF-8")));
		for (String[] method : REQUIRED) {
			if (method[0].equals(params.get("method"))) {
				boolean held = (Boolean) XPathFactory.newInstance().newXPath().evaluate("boolean(" + method[1] + ")", request, XPathConstants.BOOLEAN);
				return held ? response("success", "0", method[0] + " accepted") : response("failure", "missing-parameter", method[1] + " is required");
			}
		}
		return response("failure", "invalid-method", "unknown method " + params.get("method"));
	}

	private static String response(String flag, String code, String message) {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><response><flag>" + flag + "</flag><code>" + code + "</code><message>" + message
				+ "</message></response>";
	}
}
