/*
 * Checks that both WXEntryActivity classes, the one in this package and the camera one, show a
 * toast matching the returned response's error code and then finish.
 */
package com.calvedor.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.calvedor.R;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	@Test
	public void eachEntryToastsTheResultAndCloses() {
		// Pairs of response error code and expected message. -99 is outside the known codes and
		// must fall back to the unknown message.
		int[][] results = {{BaseResp.ErrCode.ERR_OK, R.string.errcode_success},
				{BaseResp.ErrCode.ERR_USER_CANCEL, R.string.errcode_cancel}, {BaseResp.ErrCode.ERR_AUTH_DENIED, R.string.errcode_deny},
				{BaseResp.ErrCode.ERR_UNSUPPORT, R.string.errcode_unsupported}, {-99, R.string.errcode_unknown}};
		for (Class<? extends Activity> entry : java.util.Arrays.asList(
				WXEntryActivity.class, com.quatedex.camera.WXEntryActivity.class)) {
			for (int[] r : results) {
				// 微信回到本应用时带回的结果
				Intent back = new Intent(RuntimeEnvironment.getApplication(), entry)
						.putExtra(IWXAPI.EXTRA_RESP_ERRCODE, r[0]);
				// setup() drives the activity through creation and resume, so the toast and finish
				// must happen while the launching intent is handled.
				Activity a = Robolectric.buildActivity(entry, back).setup().get();
				assertEquals(a.getString(r[1]), ShadowToast.getTextOfLatestToast());
				assertTrue(a.isFinishing());
			}
		}
	}
}
