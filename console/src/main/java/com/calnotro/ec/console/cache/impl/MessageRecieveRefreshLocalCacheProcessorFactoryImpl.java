/*
 * Gives the receive controller a new refresh-local-cache processor on every call, so no processor
 * instance is shared between messages.
 */
package com.calnotro.ec.console.cache.impl;

import com.calnotro.ec.console.group.MessageRecieveProcessor;
import com.calnotro.ec.console.group.MessageRecieveProcessorFactory;

public class MessageRecieveRefreshLocalCacheProcessorFactoryImpl extends
		MessageRecieveProcessorFactory {

	@Override
	public MessageRecieveProcessor getMessageRecieveProcessor() {
		return new MessageRecieveRefreshLocalCacheProcessorImpl();
	}

}
