/*
 * Gives the receive controller a processor for each incoming message.
 */
package com.calnotro.ec.console.group;

/**
 * 为MessageRecieveProcessor提供Factory类
 */
public abstract class MessageRecieveProcessorFactory {
	public abstract MessageRecieveProcessor getMessageRecieveProcessor();
}
