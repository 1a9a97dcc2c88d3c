/*
 * Holds a status value and its display name, with no setters; the int constructor stores the value
 * as text, so 3 becomes "3".
 */
package com.calnotro.fw.common.bean;

/**
 * 状态值与名称
 */
public class StatusBean {
	private String value;
	private String name;

	public StatusBean(int value, String name) {
		this(String.valueOf(value), name);
	}

	public StatusBean(String value, String name) {
		this.value = value;
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public String getName() {
		return name;
	}
}
