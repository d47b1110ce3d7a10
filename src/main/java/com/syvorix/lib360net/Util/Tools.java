/*
 * Reads the device's ANDROID_ID setting and returns it, using "" when the setting is null.
 */
package com.syvorix.lib360net.Util;

import android.content.Context;
import android.provider.Settings;

/**
 * 手机信息工具。
 */
public class Tools {
	/**
	 * 手机的唯一标识 (Settings.Secure.ANDROID_ID), 取不到时为 ""。
	 */
	public static String getDeviceIMEI(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}
}
