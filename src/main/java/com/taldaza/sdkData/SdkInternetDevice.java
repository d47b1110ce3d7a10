/*
 * Holds one networked device's id, type, online flag, stream-forward address and port,
 * message-server address and port, nch and location. Getters and setters expose each field.
 * setSdkInternetDevice overwrites every field from another instance.
 */
package com.taldaza.sdkData;

import com.syvorix.lib360net.Util.UtilYF;

public class SdkInternetDevice {
	private static final String TAG = "InternetDevice";
	private String devID;
	private int type;
	private boolean online;
	private String streamFwdIP;
	private int streamFwdPort;
	private String msgSvrIp;
	private int msgSvrPort;
	private int nch;
	private String location;
	public String getDevID() {
		return devID;
	}

	public void setDevID(String devID) {
		this.devID = devID;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public String getStreamFwdIP() {
		return streamFwdIP;
	}

	public void setStreamFwdIP(String streamFwdIP) {
		this.streamFwdIP = streamFwdIP;
	}

	public int getStreamFwdPort() {
		return streamFwdPort;
	}

	public void setStreamFwdPort(int streamFwdPort) {
		this.streamFwdPort = streamFwdPort;
	}

	public String getMsgSvrIp() {
		return msgSvrIp;
	}

	public void setMsgSvrIp(String msgSvrIp) {
		this.msgSvrIp = msgSvrIp;
	}

	public int getMsgSvrPort() {
		return msgSvrPort;
	}

	public void setMsgSvrPort(int msgSvrPort) {
		this.msgSvrPort = msgSvrPort;
	}

	public int getNch() {
		return nch;
	}

	public void setNch(int nch) {
		this.nch = nch;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}
	
	/**
	 * Returns -1 and logs when iDevice is null, leaving this object unchanged; otherwise it copies
	 * all nine fields field by field and returns 0.
	 */
	public int setSdkInternetDevice(SdkInternetDevice iDevice){
		int ret;
		if(iDevice == null){
			// The log tag joins SdkManager.sdkTag with this class's TAG.
			UtilYF.Log(UtilYF.KeyProcess,SdkManager.sdkTag+ TAG, UtilYF.getLineInfo() + " internet device is null ");
			ret = -1;
			return ret;
		}
		devID = iDevice.getDevID();
		type = iDevice.getType();
		online = iDevice.isOnline();
		streamFwdIP = iDevice.getStreamFwdIP();
		streamFwdPort = iDevice.getStreamFwdPort();
		msgSvrIp = iDevice.getMsgSvrIp();
		msgSvrPort = iDevice.getMsgSvrPort();
		nch = iDevice.getNch();
		location = iDevice.getLocation();
		ret = 0;
		return ret;
	}
	
}
