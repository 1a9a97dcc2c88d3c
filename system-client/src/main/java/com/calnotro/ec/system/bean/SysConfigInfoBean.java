package com.calnotro.ec.system.bean;

/**
 * Configuration entry. configCode selects one entry and configTypeCode a group of entries.
 * configValue is kept as text, so callers convert numbers or flags themselves.
 */
public class SysConfigInfoBean {
	private int configId;
	private String configCode;
	private String configName;
	private String configTypeCode;
	private String configValue;
	private int status;
	private int groupId;

	public int getConfigId() {
		return configId;
	}

	public void setConfigId(int configId) {
		this.configId = configId;
	}

	public String getConfigCode() {
		return configCode;
	}

	public void setConfigCode(String configCode) {
		this.configCode = configCode;
	}

	public String getConfigName() {
		return configName;
	}

	public void setConfigName(String configName) {
		this.configName = configName;
	}

	public String getConfigTypeCode() {
		return configTypeCode;
	}

	public void setConfigTypeCode(String configTypeCode) {
		this.configTypeCode = configTypeCode;
	}

	public String getConfigValue() {
		return configValue;
	}

	public void setConfigValue(String configValue) {
		this.configValue = configValue;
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
