/*
 * Static helpers shared by the screens: reading '%'-separated message fields, listing days and
 * timing the gap between formatted timestamps, and finding a device's display name in the cloud
 * device list held by LanDeviceList. The static fields are plain mutable globals with no locking,
 * so every screen reads and changes the same run-state list and badge.
 */
package com.sellavio.util;

import android.content.Context;

import com.sellavio.bean.DevListInfo;
import com.sellavio.common.RunState;
import com.syvorix.lib360net.Data.LanDeviceList;
import com.syvorix.lib360net.Util.UtilYF;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 界面共用的数据与工具。
 */
public class GxsUtil {
	/** 各设备的运行状态 (录像、报警、隐私、信号) */
	public static List<RunState> DevlistruntimeInfos = new ArrayList<RunState>();
	/** 消息页签上的未读角标 */
	public static BadgeView badge;
	/** 角标颜色 */
	public static int droidRed = 0xCCFF0000;

	/**
	 * 以 '%' 分隔的第 n 段 (从 1 数起), 没有时为 ""。 如 getSubString("YES%0", 2) 为 "0"。
	 */
	public static String getSubString(String s, int n) {
		if (s == null || n < 1) {
			return "";
		}
		// The -1 limit keeps trailing empty fields, so "a%%" splits into three parts and
		// getSubString("a%%", 3) is "" instead of going past the end.
		String[] parts = s.split("%", -1);
		return n <= parts.length ? parts[n - 1] : "";
	}

	/**
	 * start 与 end 之间 (不含两端) 的每一天, "yyyy-MM-dd"; 同一天时为 null。
	 */
	public static List<String> printDay(Calendar start, Calendar end) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		String endDay = f.format(end.getTime());
		// Days are compared as formatted strings, so two instants on the same calendar day count
		// as equal whatever their hours are.
		if (f.format(start.getTime()).equals(endDay)) {
			return null;
		}
		List<String> days = new ArrayList<String>();
		Calendar c = (Calendar) start.clone();
		c.add(Calendar.DAY_OF_MONTH, 1);
		// The loop stops when c passes end or reaches end's day; from day D to day D+3 the result
		// is D+1 and D+2, while adjacent days, or a start after end, give an empty list rather
		// than null.
		while (c.before(end) && !f.format(c.getTime()).equals(endDay)) {
			days.add(f.format(c.getTime()));
			c.add(Calendar.DAY_OF_MONTH, 1);
		}
		return days;
	}

	/**
	 * 时间 a 减时间 b 的毫秒数, 两者均为 "yyyy-MM-dd HH:mm:ss"; 解析失败为 0。
	 */
	public static long getDays(String a, String b) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		try {
			// The result is in milliseconds and is negative when a is earlier; times exactly one
			// day apart give 86400000.
			return f.parse(a).getTime() - f.parse(b).getTime();
		} catch (ParseException e) {
			return 0;
		}
	}

	/**
	 * 两天前的此刻, "yyyy-MM-dd HH:mm:ss"。
	 */
	public static String gettwodaybeforedate() {
		return UtilYF.get2DayBCurrentDateTime();
	}

	/**
	 * 外网设备列表中该设备的名字, 找不到或名字为空时为设备ID。
	 */
	public static String getDEVname(Context context, String devid) {
		// The search runs over a copy, so the list's lock is not held while iterating; the first
		// entry with this ID and a non-empty name wins.
		List<DevListInfo> list = LanDeviceList.getInternetViewDevList();
		if (list != null) {
			for (DevListInfo info : list) {
				if (devid.equals(info.getDevID()) && info.getDevName() != null
						&& info.getDevName().length() > 0) {
					return info.getDevName();
				}
			}
		}
		return devid;
	}
}
