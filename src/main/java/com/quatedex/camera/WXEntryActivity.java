/*
 * Handles WeChat SDK callbacks that are routed to this activity. onCreate builds the IWXAPI,
 * registers the app id and passes the launching intent to handleIntent, which dispatches to onReq
 * or onResp here. onResp maps the error code to a message resource, shows it as a long toast and
 * finishes. onReq only logs. Of the response codes, only unrecognised ones are logged.
 */
package com.quatedex.camera;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.sellavio.template.BaseActivity;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Same result handling under a different app id; R here resolves to com.quatedex.camera.R, as it is
 * not imported.
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
	IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same literal id is passed to createWXAPI and registerApp, so both must be changed
		// together.
		api = WXAPIFactory.createWXAPI(this, "YOUR_OTHER_WECHAT_APP_ID", true);
		api.registerApp("YOUR_OTHER_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
		Log.e("wzytest", "run in wxentry onReq");
	}

	@Override
	public void onResp(BaseResp resp) {
		int result = 0;

		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			result = R.string.errcode_success;
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = R.string.errcode_cancel;
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = R.string.errcode_deny;
			break;
		case BaseResp.ErrCode.ERR_UNSUPPORT:
			result = R.string.errcode_unsupported;
			break;
		default:
			Log.e("wzytest", "resp.errCode:"+resp.errCode+" errstr:"+resp.errStr);
			result = R.string.errcode_unknown;
			break;
		}

		Toast.makeText(this, result, Toast.LENGTH_LONG).show();
		finish();
	}
}
