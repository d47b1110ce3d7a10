/*
 * Holds ckdev, which has no setter in this class and so starts at 0.
 */
package com.sellavio.common;

/**
 * 当前用户的账号信息: ckdev 为终端验证开关。
 */
public class User360Info {
	private int ckdev;

	public int getCkdev() {
		return ckdev;
	}
}
