/*
 * Holds the classpath location of the shared message-group XML configuration.
 */
package com.calnotro.ec.console.group;

public class MessageGroupConfig {
	public static String MESSAGE_GROUP_CONFIG_PATH = "/config/message_group_config.xml";
}
