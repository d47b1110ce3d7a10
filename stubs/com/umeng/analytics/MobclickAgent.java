package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics SDK (not served by any registry): accepts the page calls and
 * reports nothing.
 */
public class MobclickAgent {
	/**
	 * Records nothing, unlike Umeng, which times sessions.
	 */
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
