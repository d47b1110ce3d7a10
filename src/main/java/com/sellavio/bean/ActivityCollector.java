/*
 * Static registry of open activities: activities add and remove themselves, and finishAll closes
 * every recorded one at once.
 */
package com.sellavio.bean;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开着的界面, 以便一次全部关闭 (切换语言、被挤下线时)。
 */
public class ActivityCollector {
	public static List<Activity> activities = new ArrayList<Activity>();

	public static void addActivity(Activity activity) {
		// The contains check prevents duplicates, so an activity added twice needs only one
		// remove.
		if (!activities.contains(activity)) {
			activities.add(activity);
		}
	}

	public static void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	/** 关闭所有记录的界面并清空记录 */
	public static void finishAll() {
		// Iterating over a copy lets the list change while activities finish without breaking the
		// loop.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}
}
