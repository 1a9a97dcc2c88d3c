/*
 * Holds string constants grouped by the area their names refer to: store, application, website,
 * channel, brand and system configuration. Each lookup depends on the exact string value, so
 * renaming a constant is harmless but changing a value changes what is asked for.
 */
package com.calnotro.ec.system.config;

public class SystemClientConfig {

	/*
	 * 商店相关
	 */
    public static final String GET_STORE_INFO_BY_CHANNEL_ID="getStoreInfoByChannelId";
    
    public static final String GET_STORE_INFO_BY_CHANNEL_CODE="getStoreInfoByChannelCode";
    
    public static final String GET_STORE_INFO_BY_CODE="getStoreInfoByCode";
    
    /**
     * The value includes Info although the constant's name leaves it out; only the value is used.
     */
    public static final String GET_STORE_ALL_LIST="getStoreInfoAllList";
    
    public static final String GET_STORE_VALID_LIST="getStoreInfoValidList";
    
    public static final String GET_STORE_NAME_ALL_MAP="getStoreNameAllMap";
    
	/*
	 * 应用相关
	 */
    public static final String GET_APP_INFO_BY_CODE = "getSysApplicationInfoByCode";
    
    /**
     * The application values use the SysApplication form instead of App, so any match has to use
     * the full value.
     */
    public static final String GET_APP_ALL_LIST = "getSysApplicationInfoAllList";
    
    /**
     * This value spells ALL in capitals, unlike the other name-map values, so a case-sensitive
     * match needs this exact spelling.
     */
    public static final String GET_APP_NAME_ALL_MAP = "getSysApplicationNameALLMap";
    
	/*
	 * 网站相关
	 */
    
    public static final String GET_WEBSITE_INFO_BY_CODE = "getWebsiteInfoByCode";
    
    public static final String GET_WEBSITE_ALL_LIST = "getWebsiteInfoAllList";
    
    public static final String GET_WEBSITE_VALID_LIST = "getWebsiteInfoValidList";
    
    public static final String GET_WEBSITE_NAME_ALL_MAP = "getWebsiteNameAllMap";
    
	/*
	 * 渠道相关
	 */
    
    public static final String GET_CHANNEL_INFO_BY_CODE = "getChannelInfoByCode";
    
    public static final String GET_CHANNEL_ALL_LIST = "getChannelInfoAllList";
    
    public static final String GET_CHANNEL_VALID_LIST = "getChannelInfoValidList";
    
    public static final String GET_CHANNEL_NAME_ALL_MAP = "getChannelNameAllMap";
    
	/*
	 * 品牌相关
	 */
    
    public static final String GET_BRAND_INFO_BY_CODE = "getBrandInfoByCode";
    
    public static final String GET_BRAND_ALL_LIST = "getBrandInfoAllList";
    
    public static final String GET_BRAND_VALID_LIST = "getBrandInfoValidList";
    
    public static final String GET_BRAND_NAME_ALL_MAP = "getBrandNameAllMap";
	
	/*
	 * 系统配置相关
	 */
    
    public static final String GET_CONFIG_INFO_BY_CODE = "getSysConfigInfoByCode";
    
    public static final String GET_CONFIG_LIST_BY_TYPE_CODE = "getSysConfigInfoListByTypeCode";
    
    
    /**
     * These last three sit under the system-configuration heading, but their values concern store
     * and channel properties and a channel lookup by store code.
     */
    public static final String GET_STORE_PROPERTY_LIST_BY_CODE = "getStorePropertyListByCode";
    
    public static final String GET_CHANNEL_PROPERTY_LIST_BY_CODE = "getChannelPropertyListByCode";
    
    public static final String GET_CHANNEL_INFO_BY_STORE_CODE = "getChannelInfoByStoreCode";
}
