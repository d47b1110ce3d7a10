package com.umeng.update;

import android.content.Context;

/**
 * Stand-in for the Umeng auto-update SDK (not served by any registry): there is no update server,
 * so update finds nothing.
 */
public class UmengUpdateAgent {
	private static boolean deltaUpdate = true;

	/**
	 * Checks for no update, unlike Umeng.
	 */
	public static void update(Context context) {
	}

	public static void setDeltaUpdate(boolean delta) {
		deltaUpdate = delta;
	}
}
