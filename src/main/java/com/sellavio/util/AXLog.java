/*
 * Writes error logs; prefixing "" turns a null msg into the text "null".
 */
package com.sellavio.util;

import android.util.Log;

/**
 * 调试日志。
 */
public class AXLog {
	public static void e(String tag, String msg) {
		Log.e(tag, "" + msg);
	}
}
