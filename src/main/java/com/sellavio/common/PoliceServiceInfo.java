/*
 * Bean for one device's linkage setting; state is a plain int, and any value other than 1 is left
 * for the caller to interpret.
 */
package com.sellavio.common;

/**
 * 一台设备的联防状态: state 1 为已开启, target 为联防对象。
 */
public class PoliceServiceInfo {
	private String devid;
	private int state;
	private String target;

	public String getDevid() {
		return devid;
	}

	public void setDevid(String devid) {
		this.devid = devid;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}
}
