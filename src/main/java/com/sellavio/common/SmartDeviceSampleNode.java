/*
 * Parameter bean with setters only; GlobalArea holds one shared instance that callers fill before
 * requesting samples, and values persist between requests until overwritten.
 */
package com.sellavio.common;

/**
 * 取智能设备样本的请求参数: 登录信息、起始 id、智能设备与摄像机。
 */
public class SmartDeviceSampleNode {
	private String user;
	private String password;
	private String lastId;
	private String smartID;
	private String devID;
	private String phoneID;

	public void setUser(String user) {
		this.user = user;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setLastId(String lastId) {
		this.lastId = lastId;
	}

	public void setSmartID(String smartID) {
		this.smartID = smartID;
	}

	public void setDevID(String devID) {
		this.devID = devID;
	}

	public void setPhoneID(String phoneID) {
		this.phoneID = phoneID;
	}
}
