package com.calnotro.ec.console.task.bean;

import java.util.Arrays;

/**
 * crontab文件中的一项任务；文本项默认为空串(与从文件读回的值一致)
 */
public class CrontabEntryBean {
	/**
	 * Becomes the id attribute. It is the key for both update and remove.
	 */
	private int taskId;
	private String seconds = "";
	private String minutes = "";
	private String hours = "";
	private String daysOfMonth = "";
	private String months = "";
	private String daysOfWeek = "";
	private String years = "";
	private String bussinessDays = "";
	private String startDate = "";
	private String endDate = "";
	private String clazz = "";
	private String method = "";
	private String parameters = "";
	private String description = "";

	public int getTaskId() {
		return taskId;
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	public String getSeconds() {
		return seconds;
	}

	public void setSeconds(String seconds) {
		this.seconds = seconds;
	}

	public String getMinutes() {
		return minutes;
	}

	public void setMinutes(String minutes) {
		this.minutes = minutes;
	}

	public String getHours() {
		return hours;
	}

	public void setHours(String hours) {
		this.hours = hours;
	}

	public String getDaysOfMonth() {
		return daysOfMonth;
	}

	public void setDaysOfMonth(String daysOfMonth) {
		this.daysOfMonth = daysOfMonth;
	}

	public String getMonths() {
		return months;
	}

	public void setMonths(String months) {
		this.months = months;
	}

	public String getDaysOfWeek() {
		return daysOfWeek;
	}

	public void setDaysOfWeek(String daysOfWeek) {
		this.daysOfWeek = daysOfWeek;
	}

	public String getYears() {
		return years;
	}

	public void setYears(String years) {
		this.years = years;
	}

	public String getBussinessDays() {
		return bussinessDays;
	}

	public void setBussinessDays(String bussinessDays) {
		this.bussinessDays = bussinessDays;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getClazz() {
		return clazz;
	}

	public void setClazz(String clazz) {
		this.clazz = clazz;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getParameters() {
		return parameters;
	}

	public void setParameters(String parameters) {
		this.parameters = parameters;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * The fields compared and hashed. A new field must be added here, or equals and hashCode will
	 * ignore it.
	 */
	private Object[] values() {
		return new Object[] { taskId, seconds, minutes, hours, daysOfMonth, months, daysOfWeek, years, bussinessDays, startDate, endDate, clazz, method,
				parameters, description };
	}

	/**
	 * 各项都相同时相等(CronTaskFileProcessor据此决定是否重写crontab文件)
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof CrontabEntryBean && Arrays.equals(values(), ((CrontabEntryBean) obj).values());
	}

	@Override
	public int hashCode() {
		// Built from the same values() as equals, so equal beans hash alike.
		return Arrays.hashCode(values());
	}
}
