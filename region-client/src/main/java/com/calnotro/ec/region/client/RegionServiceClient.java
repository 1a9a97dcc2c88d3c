/*
 * Each method here turns a typed region lookup into one call to the Region component's generic
 * string rpc. It builds a ComponentClient, gets a RegionServicePrx for "Region" and puts its
 * single argument (or nothing) into a string map. It sends that map as JSON with the server-side
 * method name, logs the raw reply and parses it with JsonKit into a bean list. Nothing is cached
 * or shared between calls except the static logger, so each call repeats the proxy lookup. The
 * methods follow the hierarchy country, province, city, region, by id or by name.
 */
package com.calnotro.ec.region.client;

import com.calnotro.ec.region.bean.CityInfoBean;
import com.calnotro.ec.region.bean.CountryInfoBean;
import com.calnotro.ec.region.bean.ProvinceInfoBean;
import com.calnotro.ec.region.bean.RegionInfoBean;
import com.calnotro.ec.region.component.RegionServicePrx;
import com.calnotro.fw.common.component.ComponentClient;
import com.calnotro.fw.common.util.JsonKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RegionServiceClient {
	
	private static Logger log = LoggerFactory.getLogger(RegionServiceClient.class);
	
	public List<CountryInfoBean> getCountryInfoAllList()
	{
		// This empty list is replaced by the JsonKit.toList result below, so the caller gets
		// whatever that parse returns, not this instance.
		List<CountryInfoBean> list = new ArrayList<CountryInfoBean>();
		ComponentClient client = new ComponentClient();
		
		// The call below is synchronous and has no catch here, so any exception from the proxy
		// lookup or rpc reaches the caller.
		RegionServicePrx regionService = client.getProxy("Region", RegionServicePrx.class);
		// Even with no arguments the map is still serialised, so the server receives an empty JSON
		// object rather than no payload.
		HashMap<String, String> params = new HashMap<String, String>();
		// The first argument selects the server-side method by exact name, so renaming a method
		// here without the server breaks the call.
		String result = regionService.rpc("getCountryInfoAllList", JsonKit.toJson(params));
		// The whole reply is logged at info level, so a long country list is written to the log in
		// full on every call.
		log.info("result : {}", result);
		list = JsonKit.toList(result, CountryInfoBean.class);
		
		return list;
	}
	
	public List<ProvinceInfoBean> getProvinceInfoListByCountryId(int countryId)
	{
		List<ProvinceInfoBean> list = new ArrayList<ProvinceInfoBean>();
		ComponentClient client = new ComponentClient();
		
		RegionServicePrx regionService = client.getProxy("Region", RegionServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		// The map holds only strings, so the id goes as decimal text; countryId 86 is sent as
		// "86".
		params.put("countryId", String.valueOf(countryId));
		String result = regionService.rpc("getProvinceInfoListByCountryId", JsonKit.toJson(params));
		log.info("result : {}", result);
		list = JsonKit.toList(result, ProvinceInfoBean.class);
		
		return list;
	}
	
	public List<ProvinceInfoBean> getProvinceInfoListByCountryName(String countryName)
	{
		List<ProvinceInfoBean> list = new ArrayList<ProvinceInfoBean>();
		ComponentClient client = new ComponentClient();
		
		RegionServicePrx regionService = client.getProxy("Region", RegionServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		// HashMap accepts a null value, so a null name is stored as is; how it appears in the JSON
		// depends on JsonKit.
		params.put("countryName", countryName);
		String result = regionService.rpc("getProvinceInfoListByCountryName", JsonKit.toJson(params));
		log.info("result : {}", result);
		list = JsonKit.toList(result, ProvinceInfoBean.class);
		
		return list;
	}

	public List<CityInfoBean> getCityInfoListByProvinceId(int provinceId)
	{
		List<CityInfoBean> list = new ArrayList<CityInfoBean>();
		ComponentClient client = new ComponentClient();
		
		RegionServicePrx regionService = client.getProxy("Region", RegionServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		// Same string encoding as countryId; provinceId 310 becomes "310".
		params.put("provinceId", String.valueOf(provinceId));
		String result = regionService.rpc("getCityInfoListByProvinceId", JsonKit.toJson(params));
		log.info("result : {}", result);
		list = JsonKit.toList(result, CityInfoBean.class);
		
		return list;
	}
	
	public List<CityInfoBean> getCityInfoListByProvinceName(String provinceName)
	{
		List<CityInfoBean> list = new ArrayList<CityInfoBean>();
		ComponentClient client = new ComponentClient();
		
		RegionServicePrx regionService = client.getProxy("Region", RegionServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		// Name-based lookups pass the text unchanged; any matching rules are the server's.
		params.put("provinceName", provinceName);
		String result = regionService.rpc("getCityInfoListByProvinceName", JsonKit.toJson(params));
		log.info("result : {}", result);
		list = JsonKit.toList(result, CityInfoBean.class);
		
		return list;
	}
	
	public List<RegionInfoBean> getRegionInfoListByCityId(int cityId)
	{
		List<RegionInfoBean> list = new ArrayList<RegionInfoBean>();
		ComponentClient client = new ComponentClient();
		
		RegionServicePrx regionService = client.getProxy("Region", RegionServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		// cityId goes as decimal text, like the other id lookups.
		params.put("cityId", String.valueOf(cityId));
		String result = regionService.rpc("getRegionInfoListByCityId", JsonKit.toJson(params));
		log.info("result : {}", result);
		list = JsonKit.toList(result, RegionInfoBean.class);
		
		return list;
	}

	public List<RegionInfoBean> getRegionInfoListByCityName(String cityName)
	{
		List<RegionInfoBean> list = new ArrayList<RegionInfoBean>();
		ComponentClient client = new ComponentClient();
		
		RegionServicePrx regionService = client.getProxy("Region", RegionServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		// Same shape as the other name lookups, but the reply parses into RegionInfoBean.
		params.put("cityName", cityName);
		String result = regionService.rpc("getRegionInfoListByCityName", JsonKit.toJson(params));
		log.info("result : {}", result);
		list = JsonKit.toList(result, RegionInfoBean.class);
		
		return list;
	}

}
