package com.sellavio.util;

/**
 * 界面间共享的静态数据。
 */
public class StaticData {
	/** 获取验证码后的倒计时秒数 */
	public static int verification_time = 60;
	/** 验证码倒计时是否在进行 */
	public static boolean verification_flag = false;
}
