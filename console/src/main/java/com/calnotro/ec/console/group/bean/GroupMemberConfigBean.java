package com.calnotro.ec.console.group.bean;

/**
 * One group_member entry: the group to join and the channel config resource.
 */
public class GroupMemberConfigBean {
	private String groupId;
	private String configFile;

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getConfigFile() {
		return configFile;
	}

	public void setConfigFile(String configFile) {
		this.configFile = configFile;
	}
}
