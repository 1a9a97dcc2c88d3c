package com.calnotro.ec.system.bean;

/**
 * A named property of one channel, tied to it by channelId. Lookups go by channelPropertyCode and
 * return a list, so one code can come back once per channel, each entry with its own value. The
 * value is kept as text.
 */
public class ChannelPropertyBean {
	private int channelPropertyId;
	private String channelPropertyCode;
	private String channelPropertyName;
	private String channelPropertyValue;
	private int channelId;
	private int status;
	private int groupId;

	public int getChannelPropertyId() {
		return channelPropertyId;
	}

	public void setChannelPropertyId(int channelPropertyId) {
		this.channelPropertyId = channelPropertyId;
	}

	public String getChannelPropertyCode() {
		return channelPropertyCode;
	}

	public void setChannelPropertyCode(String channelPropertyCode) {
		this.channelPropertyCode = channelPropertyCode;
	}

	public String getChannelPropertyName() {
		return channelPropertyName;
	}

	public void setChannelPropertyName(String channelPropertyName) {
		this.channelPropertyName = channelPropertyName;
	}

	public String getChannelPropertyValue() {
		return channelPropertyValue;
	}

	public void setChannelPropertyValue(String channelPropertyValue) {
		this.channelPropertyValue = channelPropertyValue;
	}

	public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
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
