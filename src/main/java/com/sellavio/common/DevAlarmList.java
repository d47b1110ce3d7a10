/*
 * Mutable parameter bean for fetching alarm or lock records; GlobalArea keeps one instance for
 * each, and callers fill it through setters before a request. localIp, msgPort and mode have
 * setters but no getters in this class.
 */
package com.sellavio.common;

/**
 * 取报警列表 (或门锁记录) 的参数: 设备、服务器、登录信息、起点 (tid 之后 / startTime 之后)。
 */
public class DevAlarmList {
	private String devID;
	private String localIp;
	private String transIP;
	private int transport;
	private int msgPort;
	private int mode;
	/**
	 * Held as a long, so record numbers beyond the int range still fit.
	 */
	private long tid;
	private String user;
	private String password;
	private String phoneID;
	/**
	 * Kept as plain text; no format is checked here.
	 */
	private String startTime;

	public String getDevID() {
		return devID;
	}

	public void setDevID(String devID) {
		this.devID = devID;
	}

	public void setLocalIp(String localIp) {
		this.localIp = localIp;
	}

	public String getTransIP() {
		return transIP;
	}

	public void setTransIP(String transIP) {
		this.transIP = transIP;
	}

	public int getTransport() {
		return transport;
	}

	public void setTransport(int transport) {
		this.transport = transport;
	}

	public void setMsgPort(int msgPort) {
		this.msgPort = msgPort;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public long getTid() {
		return tid;
	}

	public void setTid(long tid) {
		this.tid = tid;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPhoneID() {
		return phoneID;
	}

	public void setPhoneID(String phoneID) {
		this.phoneID = phoneID;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
}
