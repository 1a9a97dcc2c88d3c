package com.calnotro.ec.system.bean;

/**
 * Application record. Its properties use the short prefix app (appCode), and the lookup by code
 * sends its parameter under that same key.
 */
public class SysApplicationInfoBean {
	private int appId;
	private String appCode;
	private String appName;
	private int status;
	private int groupId;

	public int getAppId() {
		return appId;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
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
