package com.calnotro.ec.console.task;

import java.net.URI;

public class CronTackConfig {

	
	/**
	 * URI.getPath decodes escapes such as %20, so a classes folder with spaces in its path works.
	 */
	public static final String CRONTAB_FILE_PATH=URI.create(CronTackConfig.class.getResource("/").toString()).getPath()+"config/crontab.xml";
	
}
