package com.calvedor.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.calvedor.R;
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
		int[][] results = {{0, R.string.errcode_success}, {-2, R.string.errcode_cancel},
				{-4, R.string.errcode_deny}, {-5, R.string.errcode_unsupported}, {-99, R.string.errcode_unknown}};
		for (Class<? extends Activity> entry : java.util.Arrays.asList(
				WXEntryActivity.class, com.quatedex.camera.WXEntryActivity.class)) {
			for (int[] r : results) {
				// 微信回到本应用时带回的结果
				Intent back = new Intent(RuntimeEnvironment.getApplication(), entry)
						.putExtra(IWXAPI.EXTRA_RESP_ERRCODE, r[0]);
				Activity a = Robolectric.buildActivity(entry, back).setup().get();
				assertEquals(a.getString(r[1]), ShadowToast.getTextOfLatestToast());
				assertTrue(a.isFinishing());
			}
		}
	}
}
