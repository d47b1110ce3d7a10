package com.taldaza.sdkData;

/**
 * SDK 数据层的公共项。
 */
public class SdkManager {
	/** SDK 日志 tag 前缀 */
	public static String sdkTag = "AXSDK_";
}
