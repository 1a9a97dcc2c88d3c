package stubs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in: the product API (dict, commodity, product and itemBarcode actions), answering from
 * stubs/product_*.json by the params sent: ids, numbers, skus or barcodes (comma separated), `fields`
 * (the keys to keep), and the ACTION_COMMAND pages get_last_modify_list (records whose lastModifyTime
 * lies in [startTime, endTime], by that time) and get_the_id_list (by id, other params matching exactly).
 */
public class ProductStandIn extends HttpStandIn {

	@Override
	protected String answer(String path, Map<String, String> params, String body) throws Exception {
		if (path.endsWith("/dict.action")) {
			return JSON.writeValueAsString(JSON.readValue(HttpStandIn.class.getResourceAsStream("/stubs/product_dict.json"), Map.class));
		}
		List<Map<String, Object>> records;
		String idField;
		if (path.endsWith("/commodity.action")) {
			records = records("product_commodities.json");
			idField = "commodityId";
		} else if (path.endsWith("/product.action") || path.endsWith("/itemBarcode.action")) {
			records = records("product_products.json");
			idField = "productId";
		} else {
			throw new Refused("no such api: " + path);
		}
		String command = params.remove("ACTION_COMMAND");
		if (command != null) {
			return JSON.writeValueAsString(idPage(records, idField, command, params));
		}
		String fields = params.remove("fields");
		List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
		for (Map.Entry<String, String> param : params.entrySet()) {
			String field = param.getKey();
			field = "id".equals(field) ? idField : "itemBarcodes".equals(field) || "itemBarcode".equals(field) ? "barcode" : field;
			result = match(records, field, param.getValue());
		}
		if (fields != null) {
			List<Map<String, Object>> kept = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> record : result) {
				Map<String, Object> bean = new LinkedHashMap<String, Object>();
				for (String field : fields.split(",")) {
					bean.put(field.trim(), record.get(field.trim()));
				}
				kept.add(bean);
			}
			result = kept;
		}
		return JSON.writeValueAsString(result);
	}

	private Map<String, Object> idPage(List<Map<String, Object>> records, final String idField, String command, Map<String, String> params) {
		int pageNum = number(params, "pageNum", 1);
		int pageSize = number(params, "pageSize", 20);
		params.remove("pageNum");
		params.remove("pageSize");
		String start = params.remove("startTime");
		String end = params.remove("endTime");
		final String sortField;
		if ("get_last_modify_list".equals(command)) {
			sortField = "lastModifyTime";
		} else if ("get_the_id_list".equals(command)) {
			sortField = idField;
		} else {
			throw new Refused("unknown ACTION_COMMAND: " + command);
		}
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> record : records) {
			String time = String.valueOf(record.get("lastModifyTime"));
			if ((start != null && time.compareTo(start) < 0) || (end != null && time.compareTo(end) > 0)) {
				continue;
			}
			boolean same = true;
			for (Map.Entry<String, String> param : params.entrySet()) {
				same &= param.getValue().equals(String.valueOf(record.get(param.getKey())));
			}
			if (same) {
				found.add(record);
			}
		}
		Collections.sort(found, new Comparator<Map<String, Object>>() {
			@SuppressWarnings({ "unchecked", "rawtypes" })
			public int compare(Map<String, Object> a, Map<String, Object> b) {
				return ((Comparable) a.get(sortField)).compareTo(b.get(sortField));
			}
		});
		List<Object> ids = new ArrayList<Object>();
		for (Map<String, Object> record : page(found, pageNum, pageSize)) {
			ids.add(record.get(idField));
		}
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		result.put("totalRecordNum", found.size());
		result.put("recordList", ids);
		return result;
	}
}
