package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat sign-in SDK's request object (the SDK is not served by any registry).
 * WXAPIFactory's IWXAPI builds one from an intent that carries no response.
 */
public class BaseReq {
	/** Transaction id taken from the intent extra IWXAPI.EXTRA_TRANSACTION (may be null). */
	public String transaction;
}
