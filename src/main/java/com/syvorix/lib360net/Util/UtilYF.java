/*
 * Logging and small string helpers used across the networking code: logging by level, the caller's
 * file and line, a check that string arguments are present, '%'-joined messages and a timestamp
 * two days back.
 */
package com.syvorix.lib360net.Util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日志与字符串工具: 日志级别、带调用位置的日志、参数检查、'%' 拼接消息、时间。
 */
public class UtilYF {
	/** 严重错误, 用 Log.e 输出 */
	public static final int SeriousError = 1;
	/** 关键流程, 用 Log.i 输出 */
	public static final int KeyProcess = 2;

	/**
	 * 按级别输出到 android Log: SeriousError 为 error, 其余为 info。
	 */
	public static void Log(int level, String tag, String msg) {
		if (level == SeriousError) {
			Log.e(tag, "" + msg);
		} else {
			Log.i(tag, "" + msg);
		}
	}

	/**
	 * 调用者所在的 "文件名:行号"。
	 */
	public static String getLineInfo() {
		StackTraceElement[] st = Thread.currentThread().getStackTrace();
		// The loop stops one short of the end so st[i + 1] exists; the frame right after
		// getLineInfo is its direct caller.
		for (int i = 0; i < st.length - 1; i++) {
			if ("getLineInfo".equals(st[i].getMethodName())
					&& UtilYF.class.getName().equals(st[i].getClassName())) {
				StackTraceElement caller = st[i + 1];
				// The file name, a colon, the line number and a trailing space, so callers can
				// append their text directly.
				return caller.getFileName() + ":" + caller.getLineNumber() + " ";
			}
		}
		return "";
	}

	/**
	 * 所有字符串都非 null 且非空时为 true; 否则记录出错的位置并返回 false。
	 */
	public static boolean StringValidity(String tag, String where, String... s) {
		if (s == null) {
			Log(SeriousError, tag, where + " StringValidity: null parameters");
			return false;
		}
		for (int i = 0; i < s.length; i++) {
			if (s[i] == null || s[i].length() == 0) {
				// The index counts the varargs from zero, so ("a", "", "b") logs "parameter 1 is
				// empty".
				Log(SeriousError, tag, where + " StringValidity: parameter " + i
						+ " is " + (s[i] == null ? "null" : "empty"));
				return false;
			}
		}
		return true;
	}

	/**
	 * 用 '%' 把各段连起来, 如 ("a","b") 得 "a%b"。
	 */
	public static String createMsgPercent(String... s) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length; i++) {
			if (i > 0) {
				sb.append('%');
			}
			// Parts are not escaped, so ("a%b", "c") gives "a%b%c", which splits back into three
			// fields; no parts give "".
			sb.append(s[i]);
		}
		return sb.toString();
	}

	/**
	 * 两天前的此刻, "yyyy-MM-dd HH:mm:ss"。
	 */
	public static String get2DayBCurrentDateTime() {
		// Uses the device's default time zone; subtracting days keeps the clock time.
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, -2);
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(c.getTime());
	}
}
