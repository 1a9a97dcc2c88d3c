/*
 * Defines store code constants, grouped under B2C and B2B headings, and a shared list of store
 * property keys built during class initialization. The static block creates an instance only to
 * reach the private init methods. Those methods replace STORE_CONFIG_LIST with a list holding one
 * StatusBean for EC_STORE_ID and its label. Callers use the store codes as plain strings and the
 * list as the property keys a store can carry.
 */
package com.calnotro.ec.system.config;

import com.calnotro.fw.common.bean.StatusBean;

import java.util.ArrayList;
import java.util.List;

public class StoreConfig {
	
	/**
	 * This key is the only entry placed in STORE_CONFIG_LIST.
	 */
	public static final String EC_STORE_ID = "EC_STORE_ID";
	
	/*
	 * B2C
	 */
	public static final String OCHIRLYOFFICIAL = "OchirlyOfficial";

	/**
	 * Store codes are mixed-case strings, so a match using equals must use the exact case shown.
	 */
	public static final String FIVEPLUSOFFICIAL = "FivePlusOfficial";
	
	public static final String OCHIRLYTMALL = "OchirlyTmall";
	
	public static final String FIVEPLUSTMALL = "FivePlusTmall";
	
	public static final String TRENDIANOTMALL = "TrendianoTmall";
	
	public static final String TRENDIANOOFFICIAL = "TrendianoOfficial";
	
	public static final String OCHIRLYJINGDONG = "OchirlyJingdong"; 
	
	public static final String FIVEPLUSJINGDONG = "FivePlusJingdong";
	
	public static final String OCHIRLYTAOBAO = "OchirlyTaobao";

	public static final String TRENDIANOJINGDONG = "TrendianoJingdong";
	
	/*
	 * B2B
	 */
	public static final String B2BOCHIRLYAMAZON = "B2BOchirlyAmazon";
	
	public static final String B2BFIVEPLUSAMAZON = "B2BFivePlusAmazon";
	
	public static final String B2BTRENDIANOAMAZON = "B2BTrendianoAmazon";
	
	public static final String B2BOCHIRLYVIPSHOP = "B2BOchirlyVipShop";

	public static final String B2BFIVEPLUSVIPSHOP = "B2BFivePlusVipShop";
	
	public static final String B2BTRENDIANOVIPSHOP = "B2BTrendianoVipShop";
	
	public static final String OCHIRLYJINGDONGRED = "OchirlyJingdongRed";
	
	public static final String FIVEPLUSJINGDONGRED = "FiveplusJingdongRed";
	
	public static final String B2BTRENDIANOYOHO = "B2BTrendianoYoho";

	public static final String TRENDYONLINEOFFICIAL = "TrendyOnlineOfficial";

	public static final String TRENDYOFFLINEOFFICIA = "TrendyOfflineOfficia";
    
	public static final String COVENGARDENOFFICIAL = "CovenGardenOfficial";
	
	public static final String MISSSIXTYOFFICIAL="MisssixtyOfficial";
	
	public static final String FIVEPLUSTAOBAO= "FivePlusTaobao";
	 
	public static final String SUPERDRYOFFICIAL= "SuperDryOfficial";
	 
	public static final String B2BOCHIRLYVIPFLAG= "B2BOchirlyVipFlag";
	
	public static final String M60TAOBAOB= "M60TaobaoB";
	
	public static final String B2BM60VIPSHOP= "B2BM60VipShop";
	
	public static final String OCHRILYKIDSTAOBAOB = "OchrilyKidsTaobaoB";
	
	public static final String B2BFIVEPLUSVIPFLAG= "B2BFivePlusVipFlag";
	
	public static final String B2BFIVEPLUSJINGDONGR= "B2BFiveplusJingDongR";
	
	public static final String SUPERDRYTAOBAOB= "SuperDryTaobaoB";
	
	public static final String OCHIRLYOFFICIALSALE= "OchirlyOfficialSale";
	 
	//配置成商店属性
	public static List<StatusBean> STORE_CONFIG_LIST = new ArrayList<StatusBean>();
	


	static {
		// This runs once when the class is initialized, after the field initializer, so the list
		// assigned by init is the one callers see.
		StoreConfig sc = new StoreConfig();
		
		sc.init();
		
	}
	private void init(){
		
		this.initStoreConfigList();
		
	}
	
	
	private void initStoreConfigList(){
		
		// A fresh list is built here, so the field ends with exactly one entry even though the
		// initializer already created an empty list.
		STORE_CONFIG_LIST = new ArrayList<StatusBean>();
		STORE_CONFIG_LIST.add(new StatusBean(EC_STORE_ID, "EC商店Id"));
		
	}
}
