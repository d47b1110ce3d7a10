package com.umeng.analytics;

/**
 * Stand-in for the Umeng analytics SDK's settings (not served by any registry): keeps the flag.
 */
public class AnalyticsConfig {
	public static boolean encrypt = false;

	/**
	 * Only stores the flag.
	 */
	public static void enableEncrypt(boolean enable) {
		encrypt = enable;
	}
}
