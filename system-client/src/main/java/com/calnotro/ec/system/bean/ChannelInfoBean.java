package com.calnotro.ec.system.bean;

/**
 * Channel record from the System service. For users who are not super admins, groupId decides
 * whether the channel is shown. An int field never set reads 0.
 */
public class ChannelInfoBean {
	private int channelId;
	private String channelCode;
	private String channelName;
	private int status;
	private int groupId;

	public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
}
