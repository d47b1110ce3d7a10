package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat sign-in SDK's response object (the SDK is not served by any registry).
 * WXAPIFactory's IWXAPI builds one from the intent extras named in IWXAPI.
 */
public class BaseResp {
	/** Result codes of a WeChat answer. */
	public interface ErrCode {
		/**
		 * Lacks ERR_COMM and ERR_SENT_FAILED, which the SDK defines.
		 */
		int ERR_OK = 0;
		int ERR_USER_CANCEL = -2;
		int ERR_AUTH_DENIED = -4;
		int ERR_UNSUPPORT = -5;
	}

	public int errCode;
	public String errStr;
	public String transaction;
}
