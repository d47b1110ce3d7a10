/*
 * Static helpers over stored preferences: the saved language choice and how to apply it to a
 * Configuration, the alarm tid per key, and refresh times per page. Callers must still push the
 * changed Configuration to the resources themselves.
 */
package com.sellavio.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.sellavio.common.BroadcastType;

import java.util.Locale;

/**
 * 应用级工具: 语言选择、报警 tid、刷新时间。
 */
public class AppUtil {
	/** 简体中文 */
	public static final String LANGUAGE_ZH_SIMPLE = "zh_simple";
	/** 英文 */
	public static final String LANGUAGE_EN = "en";
	/** 跟随系统 */
	public static final String LANGUAGE_DEFAULTE = "defaulte";

	/**
	 * 按选择设置 config 的语言: "zh_simple" 简体中文, "en" 英文, 其它 ("defaulte") 用系统语言。
	 */
	public static void choose_language(String language, Configuration config) {
		Locale locale;
		if (LANGUAGE_ZH_SIMPLE.equals(language)) {
			locale = Locale.SIMPLIFIED_CHINESE;
		} else if (LANGUAGE_EN.equals(language)) {
			locale = Locale.ENGLISH;
		} else {
			// Resources.getSystem() gives the device's own locale, not one the app may already
			// have set on its resources.
			locale = Resources.getSystem().getConfiguration().locale;
		}
		config.locale = locale;
		// Both the field and setLocale are set, so code reading either one sees the same locale.
		config.setLocale(locale);
	}

	/**
	 * 保存的语言选择 (文件 BroadcastType.FILENAMELANGUAGE, 键 BroadcastType.CHOOSELANGUAGE),
	 * 没有时为 "defaulte"。
	 */
	public static String getLanguageEnv(Context context) {
		String lang = PreferenceUtil.readString(context,
				BroadcastType.FILENAMELANGUAGE, BroadcastType.CHOOSELANGUAGE);
		// No saved choice means following the system language.
		return lang == null ? LANGUAGE_DEFAULTE : lang;
	}

	/**
	 * 保存的报警 tid (文件 "alarm_tid", 键为 用户名+服务器), 没有时为 0。
	 */
	public static long getAlarmTid(Context context, String key) {
		return PreferenceUtil.readLong(context, "alarm_tid", key);
	}

	/** 保存报警 tid (文件 "alarm_tid", 键为 用户名+服务器)。 */
	public static void setAlarmTid(Context context, String key, long tid) {
		PreferenceUtil.write(context, "alarm_tid", key, tid);
	}

	/**
	 * 记下第 n 个页面的刷新时间 (现在, 毫秒), 文件 "refreash_time", 键 "RefreashTime"+n。
	 */
	public static void setRefreashTime(Context context, int n) {
		// For n = 2 the time is stored under "RefreashTime2"; each call overwrites that page's
		// previous time.
		PreferenceUtil.write(context, "refreash_time", "RefreashTime" + n,
				System.currentTimeMillis());
	}
}
