/*
 * Posts form parameters to product service endpoints and turns the JSON replies into maps, lists
 * and page results. Every lookup builds a parameter map and goes through postContent, which makes
 * up to three attempts and reshapes empty or mismatched bodies to "[]" or "{}" so the JSON reader
 * gets the shape the caller expects. Single-key overloads wrap the key in a one-element list, call
 * the list form and return its first element or null. The paging methods add an action command and
 * page numbers to the caller's map and share obtainPageResultBean.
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

public class ProductClient {
	private static Logger log = LoggerFactory.getLogger(ProductClient.class);
	/**
	 * Both timeouts are in milliseconds: 5000 ms to connect and 300000 ms (five minutes) to read.
	 * They are read on every attempt, so the setters affect all later calls.
	 */
	private int connectionTimeout = 5 * 1000;
	private int socketTimeout = 5 * 60 * 1000;

	/**
	 * Sends no parameters and expects a JSON object, so if every attempt fails the caller gets an
	 * empty map.
	 */
	public HashMap<String, Object> getDictionary() {
		String url = ProductClientConfig.DICT_URL;
		Map<String, String> paramMap = new HashMap<String, String>();
		return JsonKit.toBean(this.postContent(url, paramMap, false), HashMap.class);
	}

	public HashMap<String, Object> getCommodityByKey(Integer commodityId) {
		return getCommodityByKey(commodityId, null);
	}

	public HashMap<String, Object> getCommodityByNumber(String commodityNumber) {
		return getCommodityByNumber(commodityNumber, null);
	}

	public List<HashMap<String, Object>> getCommodityByKey(List<Integer> commodityIds) {
		return getCommodityByKey(commodityIds, null);
	}

	public List<HashMap<String, Object>> getCommodityByNumber(List<String> commodityNumberList) {
		return getCommodityByNumber(commodityNumberList, null);
	}

	/**
	 * Returns the first match, or null when the service sends back an empty list or every attempt
	 * fails.
	 */
	public HashMap<String, Object> getCommodityByKey(Integer commodityId, String fields) {
		List<Integer> commodityIds = new ArrayList<Integer>();
		commodityIds.add(commodityId);
		List<HashMap<String, Object>> list = getCommodityByKey(commodityIds, fields);
		return (list.size() > 0) ? list.get(0) : null;
	}

	public HashMap<String, Object> getCommodityByNumber(String commodityNumber, String fields) {
		List<String> commodityNumbers = new ArrayList<String>();
		commodityNumbers.add(commodityNumber);
		List<HashMap<String, Object>> list = getCommodityByNumber(commodityNumbers, fields);
		return (list.size() > 0) ? list.get(0) : null;
	}

	/**
	 * Ids are sent as one comma-joined value, so [3, 7] goes out as "3,7". The fields key is left
	 * out entirely when fields is null.
	 */
	public List<HashMap<String, Object>> getCommodityByKey(List<Integer> commodityIdList, String fields) {
		String url = ProductClientConfig.COMMODITY_URL;
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("id", ListKit.list2String(commodityIdList, ","));
		if (fields != null) {
			paramMap.put("fields", fields);
		}
		return JsonKit.toBean(this.postContent(url, paramMap, true), List.class);
	}

	public List<HashMap<String, Object>> getCommodityByNumber(List<String> commodityNumberList, String fields) {
		String url = ProductClientConfig.COMMODITY_URL;
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("commodityNumber", ListKit.list2String(commodityNumberList, ","));
		if (fields != null) {
			paramMap.put("fields", fields);
		}
		return JsonKit.toBean(this.postContent(url, paramMap, true), List.class);
	}

	/**
	 * Writes ACTION_COMMAND, pageNum and pageSize into the caller's own map, replacing any values
	 * already under those keys. The page numbers are taken from pageBean, so it must not be null.
	 */
	public PageResultBean<Integer> getCommodityByLastModify(HashMap<String, String> paramMap, PageBean pageBean) {
		String url = ProductClientConfig.COMMODITY_URL;
		paramMap.put("ACTION_COMMAND", "get_last_modify_list");
		paramMap.put("pageNum", String.valueOf(pageBean.getCurPageNum()));
		paramMap.put("pageSize", String.valueOf(pageBean.getPerPageSize()));
		return obtainPageResultBean(url, paramMap);
	}
	
	/**
	 * Same request shape as the last-modified query; only the ACTION_COMMAND value differs.
	 */
	public PageResultBean<Integer> getCommodityIds(HashMap<String, String> paramMap, PageBean pageBean) {
		String url = ProductClientConfig.COMMODITY_URL;
		paramMap.put("ACTION_COMMAND", "get_the_id_list");
		paramMap.put("pageNum", String.valueOf(pageBean.getCurPageNum()));
		paramMap.put("pageSize", String.valueOf(pageBean.getPerPageSize()));
		return obtainPageResultBean(url, paramMap);
	}

	public HashMap<String, Object> getProductByKey(Integer productId) {
		return getProductByKey(productId, null);
	}

	public HashMap<String, Object> getProductBySku(String sku) {
		return getProductBySku(sku, null);
	}

	public List<HashMap<String, Object>> getProductByKey(List<Integer> productIdList) {
		return getProductByKey(productIdList, null);
	}

	public List<HashMap<String, Object>> getProductBySku(List<String> skuList) {
		return getProductBySku(skuList, null);
	}

	public HashMap<String, Object> getProductByKey(Integer productId, String fields) {
		List<Integer> productIds = new ArrayList<Integer>();
		productIds.add(productId);
		List<HashMap<String, Object>> list = getProductByKey(productIds, fields);
		return (list.size() > 0) ? list.get(0) : null;
	}

	public HashMap<String, Object> getProductBySku(String sku, String fields) {
		List<String> skuList = new ArrayList<String>();
		skuList.add(sku);
		List<HashMap<String, Object>> list = getProductBySku(skuList, fields);
		return (list.size() > 0) ? list.get(0) : null;
	}

	public List<HashMap<String, Object>> getProductByKey(List<Integer> productIdList, String fields) {
		String url = ProductClientConfig.PRODUCT_URL;
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("id", ListKit.list2String(productIdList, ","));
		if (fields != null) {
			paramMap.put("fields", fields);
		}
		log.info("url:" + url);
		return JsonKit.toBean(this.postContent(url, paramMap, true), List.class);
	}

	public List<HashMap<String, Object>> getProductBySku(List<String> skuList, String fields) {
		String url = ProductClientConfig.PRODUCT_URL;
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("sku", ListKit.list2String(skuList, ","));
		if (fields != null) {
			paramMap.put("fields", fields);
		}
		return JsonKit.toBean(this.postContent(url, paramMap, true), List.class);
	}

	public PageResultBean<Integer> getProductByLastModify(HashMap<String, String> paramMap, PageBean pageBean) {
		String url = ProductClientConfig.PRODUCT_URL;
		paramMap.put("ACTION_COMMAND", "get_last_modify_list");
		paramMap.put("pageNum", String.valueOf(pageBean.getCurPageNum()));
		paramMap.put("pageSize", String.valueOf(pageBean.getPerPageSize()));
		return obtainPageResultBean(url, paramMap);
	}

	public PageResultBean<Integer> getProductIds(HashMap<String, String> paramMap, PageBean pageBean) {
		String url = ProductClientConfig.PRODUCT_URL;
		paramMap.put("ACTION_COMMAND", "get_the_id_list");
		paramMap.put("pageNum", String.valueOf(pageBean.getCurPageNum()));
		paramMap.put("pageSize", String.valueOf(pageBean.getPerPageSize()));
		return obtainPageResultBean(url, paramMap);
	}

	/**
	 * Posts with listed false, so an empty or failed reply becomes "{}". The parsed map is then
	 * empty, and the bean is returned with no total or records set. Otherwise the reply must carry
	 * totalRecordNum and recordList; a missing key is passed on to the bean as null.
	 */
	private PageResultBean<Integer> obtainPageResultBean(String url, HashMap<String, String> paramMap) {
		HashMap<String, Object> resultMap = JsonKit.toBean(this.postContent(url, paramMap, false), HashMap.class);
		PageResultBean<Integer> result = new PageResultBean<Integer>();
		if (resultMap.size() <= 0) {
			return result;
		}

		result.setTotalRecordNumber((Integer) resultMap.get("totalRecordNum"));
		result.setRecordList((List<Integer>) resultMap.get("recordList"));
		return result;
	}
	
	/**
	 * Takes a single barcode but returns a list, since the endpoint replies with an array.
	 */
	public List<HashMap<String, Object>> getProductByBarcode(String barcode) {
		return getProductByBarcode(barcode, null);
	}

	public List<HashMap<String, Object>> getProductByBarcode( String barcode, String fields) {
		String url = ProductClientConfig.ITEMBARCODE_URL;
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("itemBarcode", barcode);
		if (fields != null) {
			paramMap.put("fields", fields);
		}
		log.info("url:" + url);
		return JsonKit.toBean(this.postContent(url, paramMap, true), List.class);
	}
	
	public List<HashMap<String, Object>>  getProductListByBarcodes(String barcodes){
		return getProductListByBarcodes(barcodes, null);
	}
	
	/**
	 * The barcodes string is sent as given under itemBarcodes, so the caller must already have
	 * joined the codes in the form the service reads.
	 */
	public List<HashMap<String, Object>>  getProductListByBarcodes(String barcodes, String fields){
		String url = ProductClientConfig.ITEMBARCODE_URL;
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("itemBarcodes", barcodes);
		if (fields != null) {
			paramMap.put("fields", fields);
		}
		log.info("url:" + url);
		return JsonKit.toBean(this.postContent(url, paramMap, true), List.class);
	}

	/**
	 * The listed flag says whether the caller expects a JSON array (true) or a JSON object
	 * (false). It picks both the fallback body and how mismatched replies are reshaped.
	 */
	private String postContent(String url, Map<String, String> paramMap, boolean listed) {
		// Holds the empty fallback that is returned when every attempt throws before a reply is
		// read.
		String result = (listed ? "[]" : "{}");
		int times = 1;
		while (true) {
			try {
				// A new client is built on each attempt, so it uses the timeout values current at
				// that moment.
				HttpClientKit httpClientKit = new HttpClientKit();
				httpClientKit.setConnectionTimeout(this.connectionTimeout);
				httpClientKit.setSocketTimeout(this.socketTimeout);
				HttpClientResultBean resultBean = httpClientKit.postContent(url, paramMap, "UTF-8");
				result = resultBean.getResultContent();
				log.debug("postContent result: \r\n" + result);

				// Reshapes the body to the shape the caller expects. A body that StringKit.isValid
				// rejects becomes the empty fallback, an empty array becomes "{}" when an object
				// is expected, and the reverse also holds.
				if (!StringKit.isValid(result)) 
					result = (listed ? "[]" : "{}");
				if ("[]".equals(result) && !listed) 
					result = "{}";
				if ("{}".equals(result) && listed) 
					result = "[]";
				return result;
			} catch (Throwable e) {
				log.error("try postContent again, times: " + times, e);
				// times goes 1, 2, 3: the first and second failures try again at once, and the
				// third returns. That makes three attempts with no wait between them.
				if (times++ >= 3) 
					return result;
			}
		}
	}

	/**
	 * Only requests started after this call use the new value.
	 */
	public void setConnectionTimeout(int connectionTimeout) {
		this.connectionTimeout = connectionTimeout;
	}

	public void setSocketTimeout(int socketTimeout) {
		this.socketTimeout = socketTimeout;
	}

}
