/*
 * Hosts AddNewDeviceFatherFragment in a bare FragmentActivity and clicks each row. The back and
 * add rows are checked through a receiver that records the broadcast extra. The buy row only shows
 * a toast. The share row opens ChooseAddShareType, whose left title button finishes it.
 */
package com.sellavio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.calvedor.R;
import com.sellavio.common.BroadcastType;
import com.sellavio.share_to_other.ChooseAddShareType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddNewDeviceFatherFragmentTest {

	/** 放这个 Fragment 的普通界面 */
	public static class Host extends FragmentActivity {
		/**
		 * The fragment is added to the content frame, so its rows can be found through the host's
		 * findViewById.
		 */
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new AddNewDeviceFatherFragment()).commit();
		}
	}

	@Test
	public void rowsSendRequestsToastAndOpenShareScreen() {
		// The list is final because the anonymous receiver adds to it.
		final List<String> sent = new ArrayList<String>();
		// The receiver is registered before any click. It records the I_AddDevFragment extra of
		// every B_AddDevFatherFragment_REQ broadcast, in order.
		RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				sent.add(intent.getStringExtra(BroadcastType.I_AddDevFragment));
			}
		}, new IntentFilter(BroadcastType.B_AddDevFatherFragment_REQ));
		Host host = Robolectric.buildActivity(Host.class).setup().get();

		host.findViewById(R.id.RL_btn_back).performClick();
		host.findViewById(R.id.RL_ADD_NEW_DEV).performClick();
		// The looper is idled so both queued broadcasts reach the receiver: "back" first, then
		// "Choose_type".
		ShadowLooper.idleMainLooper();
		assertEquals("[back, Choose_type]", sent.toString());

		// The buy row only shows the coming-soon toast.
		host.findViewById(R.id.RL_BUY_DEV).performClick();
		assertEquals(host.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast());

		host.findViewById(R.id.RL_ADD_SHARE_DEV).performClick();
		Intent share = shadowOf(host).getNextStartedActivity();
		assertEquals(ChooseAddShareType.class.getName(), share.getComponent().getClassName());
		// The share screen is built from the started intent so it gets the extras the fragment
		// set.
		ChooseAddShareType screen = Robolectric.buildActivity(ChooseAddShareType.class, share).setup().get();
		screen.findViewById(R.id.title_btn_left).performClick();
		assertTrue(screen.isFinishing());
	}
}
