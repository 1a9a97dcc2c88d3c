/*
 * Looks up pictures through the picture API and turns each picture's imgContent into the list of
 * skus it names together. getMatchInfoByCond makes the request and does the parsing. The sku-based
 * methods fill in filter parameters and call it, getMatchListBySku keeps only the sku lists, and
 * the String and List variants serialize to JSON or loop over skus. Requests go through
 * postContent, which makes up to three attempts with the timeouts held in the fields.
 */
package com.calnotro.ec.product.client;

import com.calnotro.fw.common.transfer.HttpClientKit;
import com.calnotro.fw.common.transfer.HttpClientResultBean;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.common.util.StringKit;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PictureClient {
	private static Logger log = LoggerFactory.getLogger(PictureClient.class);
	private int connectionTimeout = 5000;
	private int socketTimeout = 300000;// 5*60*1000

	public String getMatchListStringBySku(List<String> skuList) {
		return JsonKit.toJson(getMatchListBySku(skuList));
	}

	public String getMatchListStringBySku(String sku) {
		return JsonKit.toJson(getMatchListBySku(sku));
	}

	public String getMatchInfoStringBySku(List<String> skuList) {
		return JsonKit.toJson(getMatchInfoBySku(skuList));
	}

	public String getMatchInfoStringBySku(String sku) {
		return JsonKit.toJson(getMatchInfoBySku(sku));
	}

	/**
	 * LinkedHashMap keeps the input order. An exception for one sku is swallowed and stored as a
	 * null value, so the other skus still get results. A sku repeated in the list keeps one key,
	 * holding the last lookup.
	 */
	public Map<String, List<List<String>>> getMatchListBySku(List<String> skuList) {
		Map<String, List<List<String>>> result = new LinkedHashMap<String, List<List<String>>>();
		for (String sku : skuList) {
			List<List<String>> matchs = null;
			try {
				matchs = getMatchListBySku(sku);
			} catch (Exception e) {
			}
			result.put(sku, matchs);
		}
		return result;
	}

	/**
	 * Same per-sku loop as getMatchListBySku(List), but it stores the full info beans.
	 */
	public Map<String, List<Map<String, Object>>> getMatchInfoBySku(List<String> skuList) {
		Map<String, List<Map<String, Object>>> result = new LinkedHashMap<String, List<Map<String, Object>>>();
		for (String sku : skuList) {
			List<Map<String, Object>> matchs = null;
			try {
				matchs = getMatchInfoBySku(sku);
			} catch (Exception e) {
			}
			result.put(sku, matchs);
		}
		return result;
	}

	/**
	 * Keeps only the imgMatchs list of each info bean and drops the picture id and path.
	 */
	public List<List<String>> getMatchListBySku(String sku) {
		List<List<String>> result = new LinkedList<List<String>>();
		List<Map<String, Object>> rtnList = getMatchInfoBySku(sku);
		for (Map<String, Object> infoBean : rtnList) {
			@SuppressWarnings("unchecked")
			List<String> imgMatchs = (List<String>) infoBean.get("imgMatchs");
			if (imgMatchs != null && imgMatchs.size() > 0) {
				result.add(imgMatchs);
			}
		}
		return result;
	}

	/**
	 * Fixes viewPoint, imgType and status to 1 and sets pageSize to Integer.MAX_VALUE to ask for
	 * every matching row in one page. A blank sku returns an empty list before any request is
	 * made.
	 */
	public List<Map<String, Object>> getMatchInfoBySku(String sku) {
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("viewPoint", "1");
		paramMap.put("imgType", "1");
		paramMap.put("status", "1");
		paramMap.put("pageSize", String.valueOf(Integer.MAX_VALUE));
		paramMap.put("sku", sku);
		if (!StringKit.isValid(sku)) {
			return new LinkedList<Map<String, Object>>();
		}
		return getMatchInfoByCond(paramMap);
	}

	/**
	 * Unlike the one-argument form, blank filters are omitted rather than defaulted, so a blank
	 * sku sends no sku filter at all. status stays fixed to 1 and pageSize stays at
	 * Integer.MAX_VALUE.
	 */
	public List<Map<String, Object>> getMatchInfoBySku(String sku, String viewPoint, String imgType) {
		Map<String, String> paramMap = new HashMap<String, String>();
		if (StringKit.isValid(viewPoint)) {
			paramMap.put("viewPoint", viewPoint);// 视点类型，为空则全部
		}
		if (StringKit.isValid(imgType)) {
			paramMap.put("imgType", imgType);// 图片类型，为空则全部
		}
		if (StringKit.isValid(sku)) {
			paramMap.put("sku", sku);
		}
		paramMap.put("status", "1");
		paramMap.put("pageSize", String.valueOf(Integer.MAX_VALUE));
		return getMatchInfoByCond(paramMap);
	}

	/**
	 * Parses the reply as a map and reads its dataList. A missing dataList, as with the {} that
	 * postContent gives for a blank or failed reply, yields an empty list.
	 */
	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> getMatchInfoByCond(Map<String, String> paramMap) {
		List<Map<String, Object>> result = new LinkedList<Map<String, Object>>();
		String url = ProductClientConfig.PICTURE_API_URL;
		String content = postContent(url, paramMap, false);
		HashMap<String, Object> rtnMap = JsonKit.toBean(content, HashMap.class);
		List<HashMap<String, Object>> list = (List) rtnMap.get("dataList");
		if (list == null) {
			return result;
		}
		for (HashMap<String, Object> bean : list) {
			String imgContent = String.valueOf(bean.get("imgContent"));
			// Semicolons become commas so both act as separators; for example, "A; B,,C" ends up
			// as A, B and C after trimming and dropping blanks.
			imgContent = imgContent.replaceAll(";", ",");
			List<String> imgMatchs = new LinkedList<String>();
			for (String skuStr : imgContent.split(",")) {
				skuStr = skuStr.trim();
				if (StringKit.isValid(skuStr)) {
					imgMatchs.add(skuStr);
				}
			}
			// Only pictures naming two or more skus are kept. A missing imgContent becomes the
			// text null through String.valueOf, which is a single token, so that picture is
			// dropped.
			if (imgMatchs.size() > 1) {
				Map<String, Object> infoBean = new HashMap<String, Object>();
				infoBean.put("imgId", bean.get("imgId"));// 图片id
				infoBean.put("filePath", bean.get("filePath"));// 图片路径
				infoBean.put("imgMatchs", imgMatchs);// 搭配的sku列表
				result.add(infoBean);
			}
		}
		return result;
	}

	/**
	 * Returns the dataList entries as they are, without the imgContent parsing or the two-sku
	 * filter.
	 */
	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> getDetailInfoByCond(Map<String, String> paramMap) {
		List<Map<String, Object>> result = new LinkedList<Map<String, Object>>();
		String url = ProductClientConfig.PICTURE_API_URL;
		String content = postContent(url, paramMap, false);
		HashMap<String, Object> rtnMap = JsonKit.toBean(content, HashMap.class);
		List<HashMap<String, Object>> list = (List) rtnMap.get("dataList");
		if (list == null) {
			return result;
		}
		for (HashMap<String, Object> bean : list) {
			result.add(bean);
		}
		return result;
	}

	/**
	 * Uses the same retry and empty-shape handling as JsonProductClient. Every caller in this
	 * class passes listed false, so blank, failed or [] replies become {}.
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
				if (!StringKit.isValid(result))
					result = listed ? "[]" : "{}";
				if ("[]".equals(result) && !listed)
					return "{}";
				if ("{}".equals(result) && listed)
					return "[]";
				return result;
			} catch (Throwable e) {
				log.error("try postContent again, times: " + times, e);
				// After the third failed attempt, the held result is returned instead of the error
				// being thrown.
				if (times >= 3) {
					return result;
				}
			}
		}
	}

}
