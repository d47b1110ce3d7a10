/*
 * Shows toasts, writes debug logs under a fixed or given tag, and masks phone numbers for display.
 */
package com.sellavio.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * 提示与调试日志。
 */
public class ToastUtil {
	private static final String TAG = "gxs";

	/** 短提示 */
	public static void toast(Context context, String msg) {
		toast(context, msg, Toast.LENGTH_SHORT);
	}

	/** duration: Toast.LENGTH_SHORT(0) 或 Toast.LENGTH_LONG(1) */
	public static void toast(Context context, String msg, int duration) {
		Toast.makeText(context, msg, duration).show();
	}

	public static void gxsLog(String msg) {
		// Concatenating with "" turns a null message into the text "null" before it reaches Log.d.
		Log.d(TAG, "" + msg);
	}

	public static void gxsLog(String tag, String msg) {
		Log.d(tag, "" + msg);
	}

	/**
	 * 11位手机号隐藏中间四位, 如 13812345678 显示为 138****5678; 其它原样返回。
	 */
	public static String ShowPhoneNumber(String number) {
		if (number == null || number.length() != 11) {
			return number;
		}
		// substring(7) keeps the last four digits, so exactly the middle four characters are
		// replaced.
		return number.substring(0, 3) + "****" + number.substring(7);
	}
}
