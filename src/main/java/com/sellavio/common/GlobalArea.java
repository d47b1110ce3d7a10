/*
 * Process-wide static state shared across screens: WelcomeActivity writes the login fields, and
 * request code reads the parameter beans through getters. Each bean starts as a fresh empty
 * instance and can be replaced wholesale through its setter, so anyone holding the old reference
 * keeps the old object.
 */
package com.sellavio.common;

import com.sellavio.lib360.push.GetuiApplication;
import com.syvorix.lib360net.Util.Tools;

/**
 * 全局状态: 登录的服务器与账号、音量、各请求的参数对象。
 */
public class GlobalArea {
	/** 登录用户与密码 */
	public static String LoginUser = "";
	public static String LoginPassword = "";
	/** 工作服务器与端口 */
	public static String LoginSvr = "";
	/**
	 * Stays 0 until WelcomeActivity parses the entered port.
	 */
	public static int LoginPort = 0;
	/** 顶级 (入口) 服务器与端口 */
	public static String topSvr = "";
	public static int topPort = 0;
	/** 主界面启动后是否还要取设备配置 / 在线状态 */
	public static boolean StartGetCFG = false;
	public static boolean StartGetPUAInfo = false;
	/** 系统最大音量与进入前的音量 */
	public static int MaxSound = 0;
	public static int currentSound = 0;

	private static RunState runState = new RunState();
	private static DevAlarmList devAlarmList = new DevAlarmList();
	private static DevAlarmList lockRecord = new DevAlarmList();
	private static SmartHomeControl smartHomeControl = new SmartHomeControl();
	private static SmartDeviceSampleNode smartDeviceSampleNode = new SmartDeviceSampleNode();
	private static User360Info user360Info = new User360Info();

	/** 本机标识 (ANDROID_ID) */
	public static String getPhoneID() {
		// Computed on every call rather than cached, and it needs GetuiApplication.mApplication to
		// be set first.
		return Tools.getDeviceIMEI(GetuiApplication.mApplication);
	}

	public static RunState getRunState() {
		return runState;
	}

	public static void setRunState(RunState state) {
		runState = state;
	}

	public static DevAlarmList getDevAlarmList() {
		return devAlarmList;
	}

	public static void setDevAlarmList(DevAlarmList list) {
		devAlarmList = list;
	}

	public static DevAlarmList getLockRecord() {
		return lockRecord;
	}

	public static void setLockRecord(DevAlarmList record) {
		lockRecord = record;
	}

	public static SmartHomeControl getSmartHomeControl() {
		return smartHomeControl;
	}

	public static void setSmartHomeControl(SmartHomeControl control) {
		smartHomeControl = control;
	}

	public static SmartDeviceSampleNode getSmartDeviceSampleNode() {
		return smartDeviceSampleNode;
	}

	public static void setSmartDeviceSampleNode(SmartDeviceSampleNode node) {
		smartDeviceSampleNode = node;
	}

	public static User360Info getUser360Info() {
		// There is no setter, so this same User360Info instance lives for the whole process.
		return user360Info;
	}
}
