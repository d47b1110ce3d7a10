/*
 * Thin wrappers that open the named private SharedPreferences file on every call and read or write
 * a single string or long key.
 */
package com.sellavio.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写: fileName 为文件名, 如 "dev_login_" (登录信息)、"dev_id_"+设备ID (设备配置)。
 */
public class PreferenceUtil {

	public static void write(Context context, String fileName, String key, String value) {
		// commit() blocks until the value is written, and its success flag is not passed back to
		// the caller.
		context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
				.putString(key, value).commit();
	}

	public static void write(Context context, String fileName, String key, long value) {
		// Same synchronous commit as the string overload, but stored as a long, so it must be read
		// back with readLong rather than readString.
		context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
				.putLong(key, value).commit();
	}

	/** 没有时为 null */
	public static String readString(Context context, String fileName, String key) {
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		return sp.getString(key, null);
	}

	/** 没有时为 0 */
	public static long readLong(Context context, String fileName, String key) {
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		return sp.getLong(key, 0);
	}
}
