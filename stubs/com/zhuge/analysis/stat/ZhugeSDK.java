package com.zhuge.analysis.stat;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the Zhuge analytics SDK (not served by any registry): accepts the identify and
 * track calls and sends nothing.
 */
public class ZhugeSDK {
	private static ZhugeSDK instance;

	public static synchronized ZhugeSDK getInstance() {
		if (instance == null) {
			instance = new ZhugeSDK();
		}
		return instance;
	}

	/**
	 * These calls send nothing, unlike Zhuge's SDK, which uploads them.
	 */
	public void identify(Context context, String uid, JSONObject properties) {
	}

	public void startTrack(String eventName) {
	}

	public void endTrack(String eventName, JSONObject properties) {
	}

	public void track(Context context, String eventName, JSONObject properties) {
	}
}
