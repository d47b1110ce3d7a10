/*
 * Setter-only parameter bean for one smart-home control request; GlobalArea holds a shared
 * instance, so each request overwrites the fields it needs and any field it skips keeps the
 * previous request's value.
 */
package com.sellavio.common;

/**
 * 智能家居控制请求的参数: 摄像机、服务器、登录信息、探测器及控制内容。
 */
public class SmartHomeControl {
	private String devID;
	private String transIP;
	private int transport;
	private int mode;
	private String user;
	private String password;
	private int devType;
	private String samrtDetectorID;
	private String action;
	/**
	 * Carries the control content as text; nothing here checks its form.
	 */
	private String controlXml;
	private int st0;

	public void setDevID(String devID) {
		this.devID = devID;
	}

	public void setTransIP(String transIP) {
		this.transIP = transIP;
	}

	public void setTransport(int transport) {
		this.transport = transport;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setDevType(int devType) {
		this.devType = devType;
	}

	public void setSamrtDetectorID(String samrtDetectorID) {
		this.samrtDetectorID = samrtDetectorID;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setControlXml(String controlXml) {
		this.controlXml = controlXml;
	}

	public void setSt0(int st0) {
		this.st0 = st0;
	}
}
