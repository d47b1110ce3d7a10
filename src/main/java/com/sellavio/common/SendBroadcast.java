/*
 * Lazily created singleton that sends broadcasts through a stored Context; setContext must run
 * before sendBroadcastAPI, because mContext is null until then.
 */
package com.sellavio.common;

import android.content.Context;
import android.content.Intent;

/**
 * 从非界面代码发送广播: 应用启动时 setContext 设入应用的 Context。
 */
public class SendBroadcast {
	/**
	 * Created on the first getInstance call; the synchronized method makes concurrent first calls
	 * share one instance.
	 */
	private static SendBroadcast instance = null;
	private Context mContext;

	public static synchronized SendBroadcast getInstance() {
		if (instance == null) {
			instance = new SendBroadcast();
		}
		return instance;
	}

	public void setContext(Context context) {
		mContext = context;
	}

	/** 发送 Intent(action), 附带 key=msg */
	public void sendBroadcastAPI(String action, String key, String msg) {
		Intent intent = new Intent(action);
		intent.putExtra(key, msg);
		mContext.sendBroadcast(intent);
	}
}
