/*
 * Plain holder for one calendar day that keeps year, month and day as strings, so padding such as
 * "07" is kept exactly as given.
 */
package com.sellavio.bean;

/**
 * 日历上的一天: 年、月、日 (文本, 如 "2015"、"07"、"23")。
 */
public class DateInfo {
	private String year;
	private String month;
	private String day;

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}
}
