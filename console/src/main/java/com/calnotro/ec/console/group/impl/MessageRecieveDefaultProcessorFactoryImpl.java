package com.calnotro.ec.console.group.impl;

import com.calnotro.ec.console.group.MessageRecieveProcessor;
import com.calnotro.ec.console.group.MessageRecieveProcessorFactory;

public class MessageRecieveDefaultProcessorFactoryImpl extends MessageRecieveProcessorFactory {

	@Override
	public MessageRecieveProcessor getMessageRecieveProcessor() {
		// Each call builds a new processor; instances are never cached or shared between calls.
		return new MessageRecieveDefaultProcessorImpl();
	}

}
