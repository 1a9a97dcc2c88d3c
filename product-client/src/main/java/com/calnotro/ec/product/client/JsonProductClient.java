/*
 * Sends commodity, product and dictionary queries as form posts to URLs from ProductClientConfig
 * and returns the replies as JSON strings. Single-key overloads wrap the key in a one-element list
 * and call the protected *2 methods. Those methods build the id, commodityNumber or sku parameter,
 * parse the reply as a list, and the single-key overload keeps its first element. Paged queries
 * add command and page parameters to the caller's map and go through obtainPageResultBean. Every
 * request goes through postContent, which makes up to three attempts with the timeouts held in the
 * fields.
 */
package com.calnotro.ec.product.client;

import com.calnotro.fw.common.page.PageBean;
import com.calnotro.fw.common.page.PageResultBean;
import com.calnotro.fw.common.transfer.HttpClientKit;
import com.calnotro.fw.common.transfer.HttpClientResultBean;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.common.util.ListKit;
import com.calnotro.fw.common.util.StringKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonProductClient {
	private static Logger log = LoggerFactory.getLogger(JsonProductClient.class);
	/**
	 * Connection timeout handed to each HttpClientKit that postContent creates; the setter affects
	 * only requests started afterwards.
	 */
	private int connectionTimeout = 5000;
	/**
	 * Socket timeout, passed to each new HttpClientKit in the same way as connectionTimeout.
	 */
	private int socketTimeout = 300000;// 5*60*1000


	/**
	 * Posts an empty parameter map and asks postContent for the object-shaped default, so a blank
	 * or failed reply comes back as {}.
	 */
	public String getDictionary() {
		String url = ProductClientConfig.DICT_URL;
		Map<String, String> paramMap = new HashMap<String, String>();
		return postContent(url, paramMap, false);
	}

	public String getCommodityByKey(Integer commodityId) {
		return getCommodityByKey(commodityId, null);
	}

	public String getCommodityByNumber(String commodityNumber) {
		return getCommodityByNumber(commodityNumber, null);
	}

	public String getCommodityByKey(List<Integer> commodityIdList) {
		return getCommodityByKey(commodityIdList, null);
	}

	public String getCommodityByNumber(List<String> commodityNumberList) {
		return getCommodityByNumber(commodityNumberList, null);
	}

	/**
	 * Wraps the single id in a one-element list and reuses the batch lookup. It returns only the
	 * first element, or serializes null when the reply held no rows.
	 */
	public String getCommodityByKey(Integer commodityId, String fields) {
		List<Integer> commodityIds = new ArrayList<Integer>();
		commodityIds.add(commodityId);
		List<HashMap<String, Object>> list = getCommodityByKey2(commodityIds, fields);
		HashMap<String, Object> bean = list.size() > 0 ? list.get(0) : null;
		return JsonKit.toJson(bean);
	}

	/**
	 * Same single-to-list pattern as getCommodityByKey, keyed by commodity number.
	 */
	public String getCommodityByNumber(String commodityNumber, String fields) {
		List<String> commodityNumbers = new ArrayList<String>();
		commodityNumbers.add(commodityNumber);
		List<HashMap<String, Object>> list = getCommodityByNumber2(commodityNumbers, fields);
		HashMap<String, Object> bean = list.size() > 0 ? list.get(0) : null;
		return JsonKit.toJson(bean);
	}

	/**
	 * Serializes the whole parsed list; a blank or failed reply reaches here as an empty list.
	 */
	public String getCommodityByKey(List<Integer> commodityIdList, String fields) {
		return JsonKit.toJson(getCommodityByKey2(commodityIdList, fields));
	}

	public String getCommodityByNumber(List<String> commodityNumberList, String fields) {
		return JsonKit.toJson(getCommodityByNumber2(commodityNumberList, fields));
	}

	/**
	 * Joins the ids with ListKit.list2String using a comma, so a list such as [3, 7] goes out as
	 * one id parameter in a single request. fields is sent only when non-null and is otherwise
	 * left out. The reply is parsed as a List because postContent is called with listed true.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected List<HashMap<String, Object>> getCommodityByKey2(List<Integer> commodityIdList, String fields) {
		String url = ProductClientConfig.COMMODITY_URL;
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("id", ListKit.list2String(commodityIdList, ","));
		if (fields != null) {
			paramMap.put("fields", fields);
		}
		return JsonKit.toBean(postContent(url, paramMap, true), List.class);
	}

	/**
	 * Same request as getCommodityByKey2 on the commodity URL, with the numbers joined into a
	 * commodityNumber parameter instead of id.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected List<HashMap<String, Object>> getCommodityByNumber2(List<String> commodityNumberList, String fields) {
		String url = ProductClientConfig.COMMODITY_URL;
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("commodityNumber", ListKit.list2String(commodityNumberList, ","));
		if (fields != null) {
			paramMap.put("fields", fields);
		}
		return JsonKit.toBean(postContent(url, paramMap, true), List.class);
	}

	/**
	 * Writes ACTION_COMMAND, pageNum and pageSize into the caller's own map, so that map is
	 * changed and any keys of the same name are replaced. The page values come from pageBean's
	 * current page number and page size.
	 */
	public String getCommodityByLastModify(HashMap<String, String> paramMap, PageBean pageBean) {
		String url = ProductClientConfig.COMMODITY_URL;
		paramMap.put("ACTION_COMMAND", "get_last_modify_list");
		paramMap.put("pageNum", String.valueOf(pageBean.getCurPageNum()));
		paramMap.put("pageSize", String.valueOf(pageBean.getPerPageSize()));
		return JsonKit.toJson(obtainPageResultBean(url, paramMap));
	}

	/**
	 * Same as getCommodityByLastModify but sends the id-list command.
	 */
	public String getCommodityIds(HashMap<String, String> paramMap, PageBean pageBean) {
		String url = ProductClientConfig.COMMODITY_URL;
		paramMap.put("ACTION_COMMAND", "get_the_id_list");
		paramMap.put("pageNum", String.valueOf(pageBean.getCurPageNum()));
		paramMap.put("pageSize", String.valueOf(pageBean.getPerPageSize()));
		return JsonKit.toJson(obtainPageResultBean(url, paramMap));
	}

	// ////////单品

	public String getProductByKey(Integer productId) {
		return getProductByKey(productId, null);
	}

	public String getProductBySku(String sku) {
		return getProductBySku(sku, null);
	}

	public String getProductByKey(List<Integer> productIdList) {
		return getProductByKey(productIdList, null);
	}

	public String getProductBySku(List<String> skuList) {
		return getProductBySku(skuList, null);
	}

	/**
	 * Product counterpart of getCommodityByKey(Integer, String), posting to the product URL.
	 */
	public String getProductByKey(Integer productId, String fields) {
		List<Integer> productIds = new ArrayList<Integer>();
		productIds.add(productId);
		List<HashMap<String, Object>> list = getProductByKey2(productIds, fields);
		HashMap<String, Object> bean = list.size() > 0 ? list.get(0) : null;
		return JsonKit.toJson(bean);
	}

	public String getProductBySku(String sku, String fields) {
		List<String> skuList = new ArrayList<String>();
		skuList.add(sku);
		List<HashMap<String, Object>> list = getProductBySku2(skuList, fields);
		HashMap<String, Object> bean = list.size() > 0 ? list.get(0) : null;
		return JsonKit.toJson(bean);
	}

	public String getProductByKey(List<Integer> productIdList, String fields) {
		return JsonKit.toJson(getProductByKey2(productIdList, fields));
	}

	public String getProductBySku(List<String> skuList, String fields) {
		return JsonKit.toJson(getProductBySku2(skuList, fields));
	}

	/**
	 * Builds the same comma-joined id parameter as getCommodityByKey2 but posts it to the product
	 * URL.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected List<HashMap<String, Object>> getProductByKey2(List<Integer> productIdList, String fields) {
		String url = ProductClientConfig.PRODUCT_URL;
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("id", ListKit.list2String(productIdList, ","));
		if (fields != null) {
			paramMap.put("fields", fields);
		}
		return JsonKit.toBean(postContent(url, paramMap, true), List.class);
	}

	/**
	 * Sends the skus as one comma-joined sku parameter to the product URL; the reply is parsed as
	 * a list.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected List<HashMap<String, Object>> getProductBySku2(List<String> skuList, String fields) {
		String url = ProductClientConfig.PRODUCT_URL;
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("sku", ListKit.list2String(skuList, ","));
		if (fields != null) {
			paramMap.put("fields", fields);
		}
		return JsonKit.toBean(postContent(url, paramMap, true), List.class);
	}

	/**
	 * Changes the caller's map in the same way as getCommodityByLastModify, but posts to the
	 * product URL.
	 */
	public String getProductByLastModify(HashMap<String, String> paramMap, PageBean pageBean) {
		String url = ProductClientConfig.PRODUCT_URL;
		paramMap.put("ACTION_COMMAND", "get_last_modify_list");
		paramMap.put("pageNum", String.valueOf(pageBean.getCurPageNum()));
		paramMap.put("pageSize", String.valueOf(pageBean.getPerPageSize()));
		return JsonKit.toJson(obtainPageResultBean(url, paramMap));
	}

	public String getProductIds(HashMap<String, String> paramMap, PageBean pageBean) {
		String url = ProductClientConfig.PRODUCT_URL;
		paramMap.put("ACTION_COMMAND", "get_the_id_list");
		paramMap.put("pageNum", String.valueOf(pageBean.getCurPageNum()));
		paramMap.put("pageSize", String.valueOf(pageBean.getPerPageSize()));
		return JsonKit.toJson(obtainPageResultBean(url, paramMap));
	}

	/**
	 * Parses the paged reply as a map, because postContent is asked for the object default. An
	 * empty map, which is what a blank or failed reply becomes, yields a PageResultBean with no
	 * total or records set. Otherwise totalRecordNum is cast to Integer and recordList to a raw
	 * List.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private PageResultBean<Integer> obtainPageResultBean(String url, HashMap<String, String> paramMap) {
		HashMap<String, Object> resultMap = JsonKit.toBean(postContent(url, paramMap, false), HashMap.class);
		PageResultBean<Integer> result = new PageResultBean<Integer>();
		if (resultMap.size() <= 0) {
			return result;
		}
		result.setTotalRecordNumber((Integer) resultMap.get("totalRecordNum"));
		result.setRecordList((List) resultMap.get("recordList"));
		return result;
	}

	/**
	 * listed picks the empty value that matches what the caller will parse: [] for lists and {}
	 * for maps. Each attempt uses a fresh HttpClientKit carrying the current timeouts.
	 */
	private String postContent(String url, Map<String, String> paramMap, boolean listed) {
		String result = listed ? "[]" : "{}";
		for (int times = 1;; times++) {
			try {
				HttpClientKit httpClientKit = new HttpClientKit();
				httpClientKit.setConnectionTimeout(connectionTimeout);
				httpClientKit.setSocketTimeout(socketTimeout);
				HttpClientResultBean resultBean = httpClientKit.postContent(url, paramMap, "UTF-8");
				result = resultBean.getResultContent();
				log.debug("postContent result: \r\n" + result);
				// A blank body becomes the empty default for the expected shape.
				if (!StringKit.isValid(result))
					result = listed ? "[]" : "{}";
				// An empty reply of the wrong shape is swapped, so a map caller never receives []
				// and a list caller never receives {}. Non-empty replies pass through unchanged.
				if ("[]".equals(result) && !listed)
					return "{}";
				if ("{}".equals(result) && listed)
					return "[]";
				return result;
			} catch (Throwable e) {
				log.error("try postContent again, times: " + times, e);
				if (times >= 3) {
					return result;
				}
			}
		}
	}

	public void setConnectionTimeout(int connectionTimeout) {
		this.connectionTimeout = connectionTimeout;
	}

	public void setSocketTimeout(int socketTimeout) {
		this.socketTimeout = socketTimeout;
	}

}
