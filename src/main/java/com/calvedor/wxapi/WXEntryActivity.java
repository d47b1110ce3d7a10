/*
 * Receives the result of a WeChat SDK request that hands control back to this app. onCreate
 * creates an IWXAPI for appID, registers it and passes the launching intent to handleIntent, which
 * calls onReq or onResp on this activity. onResp turns the response error code into one of five
 * string resources, shows it as a long toast and then finishes. onReq only logs.
 */
package com.calvedor.wxapi;

import android.os.Bundle;
import android.widget.Toast;

import com.sellavio.template.BaseActivity;
import com.sellavio.util.AXLog;
import com.calvedor.R;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

	public static final String appID = "YOUR_WECHAT_APP_ID";

	IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, appID, true);
		api.registerApp(appID);
		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
		AXLog.e("wzytest", "run in wxentry onReq");
	}

	@Override
	public void onResp(BaseResp resp) {
		AXLog.e("wzytest", "resp.errCode:" + resp.errCode + " errstr:"
				+ resp.errStr);
		// The default branch logs the same code and message again before falling back to
		// errcode_unknown.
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
			AXLog.e("wzytest", "resp.errCode:" + resp.errCode + " errstr:"
					+ resp.errStr);
			result = R.string.errcode_unknown;
			break;
		}

		Toast.makeText(this, result, Toast.LENGTH_LONG).show();
		// Called for every response code, so the activity closes once the toast is queued. onReq
		// does not finish it.
		finish();
	}
}
