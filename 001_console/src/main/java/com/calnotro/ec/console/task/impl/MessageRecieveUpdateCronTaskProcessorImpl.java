package com.calnotro.ec.console.task.impl;

import com.calnotro.ec.console.group.MessageRecieveProcessor;
import com.calnotro.ec.console.group.bean.MessageContentBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageRecieveUpdateCronTaskProcessorImpl extends MessageRecieveProcessor {
	private static Logger log= LoggerFactory.getLogger(MessageRecieveUpdateCronTaskProcessorImpl.class);

	@Override
	public void process(MessageContentBean messageContentBean) {
		log.info(messageContentBean.getContent());

	}

}
