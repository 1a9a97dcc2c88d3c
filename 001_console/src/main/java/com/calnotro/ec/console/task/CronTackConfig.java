package com.calnotro.ec.console.task;

public class CronTackConfig {

	
	public static final String CRONTAB_FILE_PATH=CronTackConfig.class.getResource("/").getPath()+"config/crontab.xml";
	
}
