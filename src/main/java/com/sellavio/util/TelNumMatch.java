/*
 * Checks whether a string has the shape of an eleven-digit mobile number.
 */
package com.sellavio.util;

/**
 * 手机号格式检查。
 */
public class TelNumMatch {
	/** 11位、以 13-19 开头的数字为合法手机号 */
	public static boolean isValidPhoneNumber(String number) {
		return number != null && number.matches("1[3-9]\\d{9}");
	}
}
