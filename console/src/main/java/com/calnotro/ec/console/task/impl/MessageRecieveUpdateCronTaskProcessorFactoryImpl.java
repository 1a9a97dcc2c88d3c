package com.calnotro.ec.console.task.impl;

import com.calnotro.ec.console.group.MessageRecieveProcessor;
import com.calnotro.ec.console.group.MessageRecieveProcessorFactory;

public class MessageRecieveUpdateCronTaskProcessorFactoryImpl extends MessageRecieveProcessorFactory {

	@Override
	public MessageRecieveProcessor getMessageRecieveProcessor() {
		// Each call returns a new MessageRecieveUpdateCronTaskProcessorImpl; nothing is cached
		// between calls.
		return new MessageRecieveUpdateCronTaskProcessorImpl();
	}

}
