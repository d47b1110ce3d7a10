/*
 * Plain bean pairing the work server address and port with the last user's name and password; it
 * has no logic or defaults, so unset strings are null and the port is 0.
 */
package com.sellavio.common;

/**
 * 登录信息: 工作服务器与端口, 最后登录的用户与密码。
 */
public class LoginInfo {
	private String workSvr;
	private int workPort;
	private String lastUser;
	private String password;

	public String getWorkSvr() {
		return workSvr;
	}

	public void setWorkSvr(String workSvr) {
		this.workSvr = workSvr;
	}

	public int getWorkPort() {
		return workPort;
	}

	public void setWorkPort(int workPort) {
		this.workPort = workPort;
	}

	public String getLastUser() {
		return lastUser;
	}

	public void setLastUser(String lastUser) {
		this.lastUser = lastUser;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
