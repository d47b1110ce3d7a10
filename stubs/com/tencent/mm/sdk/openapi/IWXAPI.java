/*
 * Declares only registerApp and handleIntent, while the SDK's interface also sends requests and
 * checks for the installed app.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

/**
 * Stand-in for the WeChat sign-in SDK's API object (the SDK is not served by any registry).
 *
 * handleIntent reads these intent extras:
 * <ul>
 * <li>{@link #EXTRA_RESP_ERRCODE} (int): present when the intent carries a response; the handler
 * then gets onResp with errCode = this value, errStr = {@link #EXTRA_RESP_ERRSTR} (String) and
 * transaction = {@link #EXTRA_TRANSACTION} (String).</li>
 * <li>otherwise the handler gets onReq with transaction = {@link #EXTRA_TRANSACTION}.</li>
 * </ul>
 */
public interface IWXAPI {
	String EXTRA_RESP_ERRCODE = "_wxapi_baseresp_errcode";
	String EXTRA_RESP_ERRSTR = "_wxapi_baseresp_errstr";
	String EXTRA_TRANSACTION = "_wxapi_transaction";

	/** Registers the app id; true when the id is the one the object was created with. */
	boolean registerApp(String appId);

	/** Hands the intent's request or response to the handler; false for a null intent or handler. */
	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
