/*
 * Builds group member names from a group id plus the host name and the OS user.
 */
package com.calnotro.ec.console.group;

import com.calnotro.fw.common.util.OsKit;

import java.text.MessageFormat;

public class MessageGroupUtil {
	/**
	 * 获取成员名字：格式Name=GROUPID_HOSTNAME_USERNAME
	 */
	public static String getMemberName(final String groupId){
		return getMemberName(groupId,OsKit.getHostName(),System.getProperty("user.name"));
	}
	/**
	 * 获取成员名字：格式Name=GROUPID_HOSTNAME_USERNAME
	 */
	public static String getMemberName(final String groupId,final String hostName,final String userName){
		// For example, group G1 on host web01 run by user app gives G1_web01_app.
		return MessageFormat.format("{0}_{1}_{2}", groupId,hostName,userName);
	}
}
