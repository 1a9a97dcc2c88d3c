/*
 * Calls the remote System service for stores, websites, brands, channels, applications,
 * configuration and properties. Nearly every method follows one pattern: create a ComponentClient
 * and obtain a SystemServicePrx proxy named System. It then puts its arguments into a string map,
 * sends that map as JSON through rpc under an operation name, usually logs the raw reply, and
 * turns it into a bean, list or map with JsonKit. No state is kept between calls, so each call
 * costs one remote request. getStoreCodeByChannelCodeAndBrandId is the one method that builds on
 * another method here instead of calling rpc itself.
 */
package com.calnotro.ec.system.client;

import com.calnotro.ec.system.bean.BrandInfoBean;
import com.calnotro.ec.system.bean.ChannelInfoBean;
import com.calnotro.ec.system.bean.ChannelPropertyBean;
import com.calnotro.ec.system.bean.StoreInfoBean;
import com.calnotro.ec.system.bean.StorePropertyBean;
import com.calnotro.ec.system.bean.SysApplicationInfoBean;
import com.calnotro.ec.system.bean.SysConfigInfoBean;
import com.calnotro.ec.system.bean.WebsiteInfoBean;
import com.calnotro.ec.system.component.SystemServicePrx;
import com.calnotro.fw.common.component.ComponentClient;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.common.util.ListKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SystemServiceClient {

	private static Logger log = LoggerFactory.getLogger(SystemServiceClient.class);

	/**
	 * 依据渠道代码和品牌id获取出店铺代码
	 * 
	 * @param channelCode
	 *            渠道Code
	 * @param brandId
	 *            品牌id
	 * @return
	 */
	public String getStoreCodeByChannelCodeAndBrandId(String channelCode, int brandId) {
		// Reuses the channel-code lookup, so this method makes one remote call; exceptions from
		// that call propagate to the caller, and only the mapping step below is guarded.
		List<StoreInfoBean> storeList = getStoreInfoListByChannelCode(channelCode);
		String storeCode = null;

		try {
			// ListKit.list2Map keys the map by each store's BrandId property and uses its
			// StoreCode as the value, both as strings, which is why brandId is converted for the
			// lookup; brandId 7 is looked up as "7".
			Map<String, String> storeCodeMap = ListKit.list2Map(storeList, "BrandId", "StoreCode");
			storeCode = storeCodeMap.get(String.valueOf(brandId));
		} catch (Exception e) {
			// A mapping error is logged and leaves storeCode null, the same result as a channel
			// that has no store for that brand.
			log.error("", e);
		}

		return storeCode;
	}

	/**
	 * 依据渠道id取得店铺信息
	 * 
	 * @param channelId
	 * @return
	 */
	public List<StoreInfoBean> getStoreInfoListByChannelId(int channelId) {

		List<StoreInfoBean> list = null;
		ComponentClient client = new ComponentClient();

		// The proxy name System and each operation string passed to rpc must match what the remote
		// service exposes. Here the operation is getStoreInfoByChannelId, which differs from this
		// method's name.
		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();
		// The int id is sent as its decimal string, since the parameter map holds only strings.
		params.put("channelId", String.valueOf(channelId));
		String result = systemService.rpc("getStoreInfoByChannelId", JsonKit.toJson(params));
		log.info("result : {}", result);
		list = JsonKit.toList(result, StoreInfoBean.class);
		return list;

	}

	/**
	 * 根据渠道Code取店铺信息
	 * @param channelCode
	 * @return
	 */
	public List<StoreInfoBean> getStoreInfoListByChannelCode(String channelCode) {

		List<StoreInfoBean> list = null;
		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();
		// String.valueOf turns a null channelCode into the text "null", so the service receives
		// that text instead of a missing value; the other String.valueOf calls on codes below
		// behave the same way.
		params.put("channelCode", String.valueOf(channelCode));
		String result = systemService.rpc("getStoreInfoByChannelCode", JsonKit.toJson(params));
		log.info("result : {}", result);
		// getStoreCodeByChannelCodeAndBrandId and
		// SystemInfoHelper.getUserValidStoreListByChannelCode both consume this list, the latter
		// filtering it by group id for users who are not super-admins.
		list = JsonKit.toList(result, StoreInfoBean.class);
		return list;

	}

	/**
	 * 根据店铺code取店铺信息
	 * 
	 * @param storeCode
	 * @return
	 */
	public StoreInfoBean getStoreInfoByCode(String storeCode) {
		StoreInfoBean bean = null;
		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("storeCode", String.valueOf(storeCode));
		String result = systemService.rpc("getStoreInfoByCode", JsonKit.toJson(params));
		log.info("result : {}", result);
		// The reply is read as a single StoreInfoBean rather than a list.
		bean = JsonKit.toBean(result, StoreInfoBean.class);
		return bean;

	}

	/**
	 * 取店铺全量信息
	 * 
	 * @return List<StoreInfoBean> 店铺全量信息
	 */
	public List<StoreInfoBean> getStoreInfoAllList() {

		// The empty list is replaced by the result of JsonKit.toList, so the caller receives
		// whatever that parse returns for the reply.
		List<StoreInfoBean> list = new ArrayList<StoreInfoBean>();
		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		// An empty parameter map is still serialized and sent, because every rpc call here passes
		// a JSON argument string.
		HashMap<String, String> params = new HashMap<String, String>();

		String result = systemService.rpc("getStoreInfoAllList", JsonKit.toJson(params));

		log.info("result : {}", result);

		list = JsonKit.toList(result, StoreInfoBean.class);

		return list;
	}

	/**
	 * 取有效店铺信息
	 * 
	 * @return List<StoreInfoBean> 有效店铺信息
	 */
	public List<StoreInfoBean> getStoreInfoValidList() {

		List<StoreInfoBean> list = new ArrayList<StoreInfoBean>();
		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();

		// Differs from getStoreInfoAllList only in the operation name; this client applies no
		// filtering itself.
		String result = systemService.rpc("getStoreInfoValidList", JsonKit.toJson(params));

		log.info("result : {}", result);

		// SystemInfoHelper.getUserValidStoreList filters this list by the user's group ids for
		// users who are not super-admins.
		list = JsonKit.toList(result, StoreInfoBean.class);

		return list;
	}

	/**
	 * 取全量店铺名称
	 * 
	 * @return HashMap<String, String> 店铺名称
	 */
	public HashMap<String, String> getStoreNameAllMap() {
		HashMap<String, String> map = new HashMap<String, String>();

		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();

		String result = systemService.rpc("getStoreNameAllMap", JsonKit.toJson(params));
		log.info("result : {}", result);

		// Read as a raw HashMap, so the String key and value types in the return type are not
		// checked here. The converted map is then logged a second time.
		map = JsonKit.toBean(result, HashMap.class);

		log.info("result : {}", map);

		return map;
	}

	/**
	 * 根据应用Code取应用信息
	 * 
	 * @param appCode
	 * @return SysApplicationInfoBean 应用信息
	 */
	public SysApplicationInfoBean getSysApplicationInfoByCode(String appCode) {
		SysApplicationInfoBean bean = null;
		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();
		// appCode goes into the map as is, so a null code stays null rather than becoming the text
		// "null" as with the String.valueOf calls elsewhere.
		params.put("appCode", appCode);
		String result = systemService.rpc("getSysApplicationInfoByCode", JsonKit.toJson(params));
		// Unlike most lookups in this class, this reply is not logged.
		bean = JsonKit.toBean(result, SysApplicationInfoBean.class);
		return bean;
	}

	/**
	 * 取全量应用信息
	 * 
	 * @return List<SysApplicationInfoBean> 应用列表
	 */
	public List<SysApplicationInfoBean> getSysApplicationInfoAllList() {

		List<SysApplicationInfoBean> list = new ArrayList<SysApplicationInfoBean>();
		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();

		String result = systemService.rpc("getSysApplicationInfoAllList", JsonKit.toJson(params));

		log.info("result : {}", result);

		list = JsonKit.toList(result, SysApplicationInfoBean.class);

		// Guards against a null or empty parse before logging the first application's name.
		if (list != null && !list.isEmpty()) {
			log.info("result : {}", list.get(0).getAppName());
		}

		return list;
	}

	/**
	 * 取全量应用名称
	 * 
	 * @return HashMap<String, String> 应用名称
	 */
	public HashMap<String, String> getSysApplicationNameMap() {
		HashMap<String, String> map = new HashMap<String, String>();

		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();

		// The remote operation is spelled getSysApplicationNameALLMap, with different letter case
		// from the method name; the string must match the service exactly.
		String result = systemService.rpc("getSysApplicationNameALLMap", JsonKit.toJson(params));
		log.info("result : {}", result);

		map = JsonKit.toBean(result, HashMap.class);

		log.info("result : {}", map);

		return map;
	}

	/**
	 * 根据网址Code取网站信息
	 * 
	 * @param websiteCode网站Code
	 * @return WebsiteInfoBean 网站信息
	 */
	public WebsiteInfoBean getWebsiteInfoByCode(String websiteCode) {
		WebsiteInfoBean bean = null;
		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("websiteCode", websiteCode);
		String result = systemService.rpc("getWebsiteInfoByCode", JsonKit.toJson(params));
		log.info("result : {}", result);
		bean = JsonKit.toBean(result, WebsiteInfoBean.class);
		return bean;

	}

	/**
	 * 取网站全量信息
	 * 
	 * @return List<WebsiteInfoBean> 网站列表
	 */
	public List<WebsiteInfoBean> getWebsiteInfoAllList() {
		List<WebsiteInfoBean> list = new ArrayList<WebsiteInfoBean>();
		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();

		String result = systemService.rpc("getWebsiteInfoAllList", JsonKit.toJson(params));

		log.info("result : {}", result);
		list = JsonKit.toList(result, WebsiteInfoBean.class);

		return list;
	}

	/**
	 * 取有效网站信息
	 * 
	 * @return List<WebsiteInfoBean> 有效网站列表
	 */
	public List<WebsiteInfoBean> getWebsiteInfoValidList() {
		List<WebsiteInfoBean> list = new ArrayList<WebsiteInfoBean>();
		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();

		String result = systemService.rpc("getWebsiteInfoValidList", JsonKit.toJson(params));

		log.info("result : {}", result);
		// SystemInfoHelper.getUserValidWebsiteList filters this list by the user's group ids for
		// users who are not super-admins.
		list = JsonKit.toList(result, WebsiteInfoBean.class);

		return list;
	}

	/**
	 * 取网站名称
	 * 
	 * @return HashMap<String, String> 网站名称
	 */
	public HashMap<String, String> getWebsiteInfoNameMap() {
		HashMap<String, String> map = new HashMap<String, String>();

		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();

		// The remote operation is getWebsiteNameAllMap, although the method is named
		// getWebsiteInfoNameMap.
		String result = systemService.rpc("getWebsiteNameAllMap", JsonKit.toJson(params));
		log.info("result : {}", result);

		map = JsonKit.toBean(result, HashMap.class);
		log.info("result : {}", map);
		return map;
	}

	/**
	 * 根据品牌Code取品牌信息
	 * 
	 * @param brandCode品牌Code
	 * 
	 * @return BrandInfoBean 品牌信息
	 */
	public BrandInfoBean getBrandInfoByCode(String brandCode) {
		BrandInfoBean bean = null;
		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();
		// The brand code is sent as text; a null code becomes "null", as in the channel lookups.
		params.put("brandCode", String.valueOf(brandCode));
		String result = systemService.rpc("getBrandInfoByCode", JsonKit.toJson(params));
		log.info("result : {}", result);
		bean = JsonKit.toBean(result, BrandInfoBean.class);
		return bean;
	}

	/**
	 * 取品牌全量信息
	 * 
	 * @return List<BrandInfoBean> 品牌列表
	 */
	public List<BrandInfoBean> getBrandInfoAllList() {
		List<BrandInfoBean> list = new ArrayList<BrandInfoBean>();
		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();

		String result = systemService.rpc("getBrandInfoAllList", JsonKit.toJson(params));

		log.info("result : {}", result);
		list = JsonKit.toList(result, BrandInfoBean.class);

		return list;
	}

	/**
	 * 取有效品牌信息
	 * 
	 * @return List<BrandInfoBean> 有效品牌列表
	 */
	public List<BrandInfoBean> getBrandInfoValidList() {
		List<BrandInfoBean> list = new ArrayList<BrandInfoBean>();
		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();

		String result = systemService.rpc("getBrandInfoValidList", JsonKit.toJson(params));

		log.info("result : {}", result);
		// SystemInfoHelper builds its brand checks on this list. It filters the list by the user's
		// group ids and caches the result per helper instance, or returns it unfiltered to
		// super-admin users from getUserValidBrandList.
		list = JsonKit.toList(result, BrandInfoBean.class);

		return list;
	}

	/**
	 * 取品牌名称
	 * 
	 * @return HashMap<String, String> 品牌名称
	 */
	public HashMap<String, String> getBrandNameAllMap() {

		HashMap<String, String> map = new HashMap<String, String>();

		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();

		String result = systemService.rpc("getBrandNameAllMap", JsonKit.toJson(params));

		log.info("result : {}", result);

		// Unlike the store, application and website name maps, the converted brand map is not
		// logged a second time.
		map = JsonKit.toBean(result, HashMap.class);
		return map;

	}
	
	/**
	 * 根据店铺Code取渠道信息
	 * @param storeCode
	 * @return
	 */
	public ChannelInfoBean getChannelInfoByStoreCode(String storeCode) {
		ChannelInfoBean bean = null;
		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("storeCode", String.valueOf(storeCode));
		// Looks up the channel that owns a store; the store code is sent as text under storeCode.
		String result = systemService.rpc("getChannelInfoByStoreCode", JsonKit.toJson(params));
		log.info("result : {}", result);
		bean = JsonKit.toBean(result, ChannelInfoBean.class);
		return bean;
	}

	/**
	 * 根据渠道Code取渠道信息
	 * 
	 * @param channelCode渠道Code
	 * @return 渠道信息
	 */
	public ChannelInfoBean getChannelInfoByCode(String channelCode) {
		ChannelInfoBean bean = null;
		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("channelCode", String.valueOf(channelCode));
		String result = systemService.rpc("getChannelInfoByCode", JsonKit.toJson(params));
		log.info("result : {}", result);
		bean = JsonKit.toBean(result, ChannelInfoBean.class);
		return bean;
	}

	/**
	 * 取渠道全量信息
	 * 
	 * @return 渠道全量信息
	 */
	public List<ChannelInfoBean> getChannelInfoAllList() {
		List<ChannelInfoBean> list = new ArrayList<ChannelInfoBean>();
		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();

		String result = systemService.rpc("getChannelInfoAllList", JsonKit.toJson(params));

		log.info("result : {}", result);
		list = JsonKit.toList(result, ChannelInfoBean.class);

		return list;
	}

	/**
	 * 取有效渠道信息
	 * 
	 * @return 有效渠道信息
	 */
	public List<ChannelInfoBean> getChannelInfoValidList() {
		List<ChannelInfoBean> list = new ArrayList<ChannelInfoBean>();
		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();

		String result = systemService.rpc("getChannelInfoValidList", JsonKit.toJson(params));

		log.info("result : {}", result);
		// SystemInfoHelper.getUserValidChannelList filters this list by the user's group ids for
		// users who are not super-admins.
		list = JsonKit.toList(result, ChannelInfoBean.class);

		return list;
	}

	/**
	 * 取渠道名称
	 * 
	 * @return 渠道名称
	 */
	public HashMap<String, String> getChannelNameAllMap() {
		HashMap<String, String> map = new HashMap<String, String>();

		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();

		String result = systemService.rpc("getChannelNameAllMap", JsonKit.toJson(params));

		log.info("result : {}", result);

		map = JsonKit.toBean(result, HashMap.class);
		return map;

	}

	/**
	 * 取配置信息
	 * 
	 * @param configCode
	 * @return 配置信息
	 */
	public SysConfigInfoBean getSysConfigInfoByCode(String configCode) {
		SysConfigInfoBean bean = null;
		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();
		// configCode is placed in the map unchanged, so a null code stays null.
		params.put("configCode", configCode);
		String result = systemService.rpc("getSysConfigInfoByCode", JsonKit.toJson(params));
		log.info("result : {}", result);
		bean = JsonKit.toBean(result, SysConfigInfoBean.class);
		return bean;
	}

	/**
	 * 取配置信息
	 * 
	 * @param configTypeCode
	 * @return 配置信息
	 */
	public List<SysConfigInfoBean> getSysConfigInfoListByTypeCode(String configTypeCode) {
		List<SysConfigInfoBean> list = new ArrayList<SysConfigInfoBean>();
		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("configTypeCode", configTypeCode);
		// Returns every configuration entry of one type; the reply is parsed as a list even when
		// the type has a single entry.
		String result = systemService.rpc("getSysConfigInfoListByTypeCode", JsonKit.toJson(params));
		log.info("result : {}", result);
		list = JsonKit.toList(result, SysConfigInfoBean.class);
		return list;
	}

	/**
	 * 根据店铺属性Code取店铺属性信息
	 * 
	 * @param storePropertyCode
	 * @return List<StorePropertyBean> 店铺属性信息
	 */
	public List<StorePropertyBean> getStorePropertyListByCode(String storePropertyCode) {
		List<StorePropertyBean> list = new ArrayList<StorePropertyBean>();
		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("storePropertyCode", storePropertyCode);
		// The property code is sent unchanged, and the reply is parsed as a list of
		// StorePropertyBean.
		String result = systemService.rpc("getStorePropertyListByCode", JsonKit.toJson(params));
		log.info("result : {}", result);
		list = JsonKit.toList(result, StorePropertyBean.class);
		return list;
	}

	/**
	 * 取渠道属性信息根据渠道属性Code
	 * 
	 * @param channelPropertyCode
	 * @return List<ChannelPropertyBean> 渠道属性信息
	 */
	public List<ChannelPropertyBean> getChannelPropertyListByCode(String channelPropertyCode) {
		List<ChannelPropertyBean> list = new ArrayList<ChannelPropertyBean>();
		ComponentClient client = new ComponentClient();

		SystemServicePrx systemService = client.getProxy("System", SystemServicePrx.class);

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("channelPropertyCode", channelPropertyCode);
		// Same request shape as the store property lookup, but against the channel property
		// operation and ChannelPropertyBean.
		String result = systemService.rpc("getChannelPropertyListByCode", JsonKit.toJson(params));
		log.info("result : {}", result);
		list = JsonKit.toList(result, ChannelPropertyBean.class);
		return list;
	}
}
