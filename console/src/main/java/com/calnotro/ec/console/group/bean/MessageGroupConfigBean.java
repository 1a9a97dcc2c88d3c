package com.calnotro.ec.console.group.bean;

/**
 * One group_config entry, mapping an app id to a group id.
 */
public class MessageGroupConfigBean {
	private String appId;
	private String groupId;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
}
