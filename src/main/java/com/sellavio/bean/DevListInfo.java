/*
 * Bean for one device in the internet device list: ID, display name and online flag, read by
 * DevListFragment to build each row.
 */
package com.sellavio.bean;

/**
 * 外网设备列表中的一台设备。
 */
public class DevListInfo {
	private String devID;
	private String devName;

	public String getDevID() {
		return devID;
	}

	public void setDevID(String devID) {
		this.devID = devID;
	}

	public String getDevName() {
		return devName;
	}

	public void setDevName(String devName) {
		this.devName = devName;
	}

	/** 在线状态 (云平台设备列表, PUANetInfoList 定时刷新) */
	private boolean online;

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}
}
