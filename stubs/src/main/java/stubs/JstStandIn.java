package stubs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in: the JST (聚水潭) ERP API. Answers the five paths of JstApiUrlConfig from
 * stubs/jst_trades.json and stubs/jst_refunds.json, filtered by the params sent, as
 * {"code":1,"message":"success","content":...}; a malformed param is answered with HTTP 400.
 */
public class JstStandIn extends HttpStandIn {

	@Override
	protected String answer(String path, Map<String, String> params, String body) throws Exception {
		Object content;
		if ("/search/order.action".equals(path) || "/search/trade.action".equals(path)) {
			content = filter(records("jst_trades.json"), "tid", params);
		} else if ("/search/refund.action".equals(path)) {
			content = filter(records("jst_refunds.json"), "refund_id", params);
		} else if ("/get/orderByTids.action".equals(path)) {
			String tids = params.get("tids");
			content = tids == null ? new ArrayList<Object>() : match(records("jst_trades.json"), "tid", tids);
		} else if ("/search/tradePageList.action".equals(path)) {
			int pageNum = number(params, "pageNum", 1);
			int pageSize = number(params, "pageSize", 10);
			List<Map<String, Object>> all = filter(records("jst_trades.json"), "tid", params);
			Map<String, Object> pageMap = new HashMap<String, Object>();
			pageMap.put("totalRecordNum", all.size());
			pageMap.put("recordList", page(all, pageNum, pageSize));
			content = pageMap;
		} else {
			throw new Refused("no such api: " + path);
		}
		Map<String, Object> result = new HashMap<String, Object>();
		result.put("code", 1);
		result.put("message", "success");
		result.put("content", content);
		return JSON.writeValueAsString(result);
	}

	// id, seller_nick and status match exactly; modified lies in [modified_start, modified_end]; jdp_modified from the given time on
	private List<Map<String, Object>> filter(List<Map<String, Object>> records, String idField, Map<String, String> params) {
		List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : records) {
			if (differs(r, idField, params.get(idField)) || differs(r, "seller_nick", params.get("seller_nick"))
					|| differs(r, "status", params.get("status"))
					|| before(r, "modified", params.get("modified_start")) || after(r, "modified", params.get("modified_end"))
					|| before(r, "jdp_modified", params.get("jdp_modified"))) {
				continue;
			}
			result.add(r);
		}
		return result;
	}

	private static boolean differs(Map<String, Object> r, String field, String value) {
		return value != null && !value.equals(String.valueOf(r.get(field)));
	}

	private static boolean before(Map<String, Object> r, String field, String time) {
		return time != null && String.valueOf(r.get(field)).compareTo(time) < 0;
	}

	private static boolean after(Map<String, Object> r, String field, String time) {
		return time != null && String.valueOf(r.get(field)).compareTo(time) > 0;
	}
}
