/*
 * Application-wide constants: an application id, a config file base name, a page directory path,
 * and default paging of page 1 with 20 rows.
 */
package com.calnotro.ec.system.config;

public class SystemConfig {
	
	//应用ID
	public final static String APP_ID = "System";
    public static final String SYS_PROP_FILE_NAME = "config/sys_config";
    
	public final static String PAGE_PATH = "/WEB-INF/pages/system/";
	
	public final static int DEFAULT_PAGE_NUM = 1;
	
	public final static int DEFAULT_PAGE_SIZE = 20;
	
}
