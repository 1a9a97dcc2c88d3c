/*
 * Defines channel code constants and a shared list of channel property keys. Class initialization
 * fills that list with a single StatusBean that pairs EC_CHANNEL_CODE with its label.
 */
package com.calnotro.ec.system.config;

import com.calnotro.fw.common.bean.StatusBean;

import java.util.ArrayList;
import java.util.List;

public class ChannelConfig {
	
	//存储EC渠道代码
	public static final String EC_CHANNEL_CODE = "EC_CHANNEL_CODE";
	
	//配置成渠道属性
	public static List<StatusBean> CHANNEL_CONFIG_LIST = new ArrayList<StatusBean>();
	
    static {
    	// The static block runs after the list's field initializer, so the list built here
    	// replaces the initial empty one; the instance exists only to reach the private init
    	// methods.
    	ChannelConfig cc = new ChannelConfig();
    	cc.init();
    }
    public static final String OFFICIAL = "OFFICIAL";
    public static final String TMALL = "TMALL";
    public static final String AMAZON = "AMAZON";
    public static final String JINGDONG = "JINGDONG";
    public static final String TAOBAO = "TAOBAO";
    public static final String VIPSHOP = "VIPSHOP";
    public static final String YOHO = "YOHO";
    public static final String WEIXIN = "WEIXIN";
    public static final String SELFRUN = "SELFRUN";
    public static final String JOIN = "JOIN";
    public static final String OFFICIALSALE = "OFFICIALSALE"; 
    public static final String DANGDANG = "DANGDANG"; 
    public static final String SUNING = "SUNING"; 
    public static final String SECOO = "SECOO"; 
    public static final String KAOLA = "KAOLA"; 
    public static final String REDBOOK = "REDBOOK"; 
    
    
    private void init(){
				
    	this.initChannelConfigList();
    	
    }
    
	private void initChannelConfigList(){
		
		// A new list is assigned instead of appending, so the field ends with exactly one entry,
		// no matter what the initializer created.
		CHANNEL_CONFIG_LIST = new ArrayList<StatusBean>();
		CHANNEL_CONFIG_LIST.add(new StatusBean(EC_CHANNEL_CODE, "EC渠道代码"));
		
	}
}
