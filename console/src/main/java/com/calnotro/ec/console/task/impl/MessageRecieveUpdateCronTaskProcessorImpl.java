package com.calnotro.ec.console.task.impl;

import com.calnotro.ec.console.group.MessageRecieveProcessor;
import com.calnotro.ec.console.group.bean.MessageContentBean;
import com.calnotro.ec.console.task.CronTackConfig;
import com.calnotro.ec.console.task.CronTaskFileProcessor;
import com.calnotro.ec.console.task.bean.CrontabEntryBean;
import com.calnotro.fw.common.util.JsonKit;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles updateCronTask. content is a CrontabEntryBean as JSON, and it is written into this JVM's
 * crontab file. JSON fields that are missing keep their "" defaults.
 */
public class MessageRecieveUpdateCronTaskProcessorImpl extends MessageRecieveProcessor {
	private static Logger log= LoggerFactory.getLogger(MessageRecieveUpdateCronTaskProcessorImpl.class);

	@Override
	public void process(MessageContentBean messageContentBean) {
		log.info(messageContentBean.getContent());
		CrontabEntryBean crontabEntryBean = JsonKit.toBean(messageContentBean.getContent(), CrontabEntryBean.class);
		new CronTaskFileProcessor().updateCronTask(new File(CronTackConfig.CRONTAB_FILE_PATH), crontabEntryBean);
	}

}
