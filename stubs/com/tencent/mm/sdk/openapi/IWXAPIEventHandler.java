package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat sign-in SDK's callback interface (the SDK is not served by any registry).
 */
public interface IWXAPIEventHandler {
	void onReq(BaseReq req);

	void onResp(BaseResp resp);
}
