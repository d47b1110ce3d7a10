package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the WeChat sign-in SDK's factory (the SDK is not served by any registry). The object
 * it returns reads the intent extras documented in IWXAPI.
 */
public class WXAPIFactory {

	/**
	 * Ignores context and checkSignature, unlike the SDK, which uses them to reach and verify the
	 * installed WeChat app.
	 */
	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new WXApi(appId);
	}

	private static class WXApi implements IWXAPI {
		private final String appId;
		private boolean registered;

		WXApi(String appId) {
			this.appId = appId;
		}

		@Override
		public boolean registerApp(String id) {
			registered = id != null && id.equals(appId);
			return registered;
		}

		@Override
		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			if (intent == null || handler == null) {
				return false;
			}
			if (intent.hasExtra(EXTRA_RESP_ERRCODE)) {
				BaseResp resp = new BaseResp();
				resp.errCode = intent.getIntExtra(EXTRA_RESP_ERRCODE, BaseResp.ErrCode.ERR_OK);
				resp.errStr = intent.getStringExtra(EXTRA_RESP_ERRSTR);
				resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
				handler.onResp(resp);
			} else {
				BaseReq req = new BaseReq();
				req.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
				handler.onReq(req);
			}
			return true;
		}
	}
}
