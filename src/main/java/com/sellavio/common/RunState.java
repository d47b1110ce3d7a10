/*
 * Holds a device's record, alarm, privacy and signal status as raw strings keyed by devID.
 * DevListFragment matches entries by devID and formats the four strings into a row, and GlobalArea
 * also keeps one instance.
 */
package com.sellavio.common;

/**
 * 一台设备的运行状态: 录像、报警、隐私、信号。
 */
public class RunState {
	private String devID;
	private String record;
	private String alarm;
	private String secret;
	private String signal;

	public String getDevID() {
		return devID;
	}

	public void setDevID(String devID) {
		this.devID = devID;
	}

	public String getRecord() {
		return record;
	}

	public void setRecord(String record) {
		this.record = record;
	}

	public String getAlarm() {
		return alarm;
	}

	public void setAlarm(String alarm) {
		this.alarm = alarm;
	}

	public String getSecret() {
		return secret;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public String getSignal() {
		return signal;
	}

	public void setSignal(String signal) {
		this.signal = signal;
	}
}
