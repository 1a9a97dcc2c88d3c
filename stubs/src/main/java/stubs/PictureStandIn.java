package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in: the picture API. Answers {"dataList":[...]} from stubs/pictures.json: the pictures whose
 * fields equal every param sent (sku, viewPoint, imgType, status, ...), at most pageSize of them.
 */
public class PictureStandIn extends HttpStandIn {

	@Override
	protected String answer(String path, Map<String, String> params, String body) throws Exception {
		int pageSize = number(params, "pageSize", 20);
		params.remove("pageSize");
		List<Map<String, Object>> found = records("pictures.json");
		for (Map.Entry<String, String> param : params.entrySet()) {
			found = match(found, param.getKey(), param.getValue());
		}
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		result.put("dataList", new ArrayList<Map<String, Object>>(found.subList(0, Math.min(pageSize, found.size()))));
		return JSON.writeValueAsString(result);
	}
}
