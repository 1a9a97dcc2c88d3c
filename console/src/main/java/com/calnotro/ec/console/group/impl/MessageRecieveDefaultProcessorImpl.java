package com.calnotro.ec.console.group.impl;

import com.calnotro.ec.console.group.MessageRecieveProcessor;
import com.calnotro.ec.console.group.bean.MessageContentBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageRecieveDefaultProcessorImpl extends MessageRecieveProcessor {
	private static Logger log= LoggerFactory.getLogger(MessageRecieveDefaultProcessorImpl.class);
	@Override
	public void process(MessageContentBean messageContentBean) {
		// Only logs the content at info level; a null bean throws NullPointerException here.
		log.info(messageContentBean.getContent());

	}

}
