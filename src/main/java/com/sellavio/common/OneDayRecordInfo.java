/*
 * Bean for one recording span; startTime and endTime hold either full timestamps or times of day,
 * so readers must know which form an instance carries.
 */
package com.sellavio.common;

/**
 * 一段录像时间: 日期 "yyyy-MM-dd", 开始与结束时间 (整段时为 "yyyy-MM-dd HH:mm:ss", 按天拆分后为 "HH:mm:ss")。
 */
public class OneDayRecordInfo {
	private String currentDate;
	private String startTime;
	private String endTime;

	public String getCurrentDate() {
		return currentDate;
	}

	public void setCurrentDate(String currentDate) {
		this.currentDate = currentDate;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
