package com.umeng.fb;

import android.content.Context;

/**
 * Stand-in for the Umeng feedback SDK (not served by any registry): there is no feedback server, so
 * sync has nothing to fetch.
 */
public class FeedbackAgent {
	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	/**
	 * Fetches no replies, unlike Umeng's sync.
	 */
	public void sync() {
	}
}
