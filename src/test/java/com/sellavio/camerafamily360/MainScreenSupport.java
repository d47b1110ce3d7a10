package com.sellavio.camerafamily360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ListView;

import com.calvedor.R;
import com.sellavio.activity.WelcomeActivity;
import com.sellavio.common.GlobalArea;
import com.sellavio.lib360.push.GetuiApplication;
import com.sellavio.util.GxsUtil;
import com.standin.cloud.StandInCloud;
import com.syvorix.lib360net.Data.LanDeviceList;
import com.taldaza.controlManager.NetService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Shared steps of the main-screen tests and the start command: cloud, NetService, login. */
class MainScreenSupport {
	/**
	 * These fields are set only by start(), so login() and stop() need start() to have run first.
	 */
	StandInCloud cloud;
	Application app;
	ServiceController<NetService> service;

	/** Starts the stand-in cloud on a free port and does the host's part for NetService. */
	void start() throws Exception {
		// Port 0 lets the system choose a free port. getPort() reports the port actually used.
		cloud = StandInCloud.start(0);
		app = RuntimeEnvironment.getApplication();
		// These statics outlive a test within one process, so they are reset before each run.
		// Otherwise a user, an edit mode or a device list could carry over.
		GetuiApplication.UserName = "";
		GetuiApplication.PassWord = "";
		GetuiApplication.is_Edit_alarminfo_flag = "false";
		GetuiApplication.is_Edit_photoinfo_flag = false;
		GetuiApplication.SmarthomeFragmentBUF = null;
		GxsUtil.DevlistruntimeInfos.clear();
		LanDeviceList.cleanInternetDevList();
		// a phone has an ID; Robolectric's has none
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
		GlobalArea.LoginSvr = "127.0.0.1";
		GlobalArea.LoginPort = cloud.getPort();
		// The application had already requested this service. Its intent is taken from the queue
		// and used to create the service and deliver one start command with flags 0 and start ID
		// 1.
		service = Robolectric.buildService(NetService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
	}

	void stop() {
		ShadowLooper.idleMainLooper(); // Android drops what is queued for an unregistered receiver; Robolectric would deliver it
		// The service is destroyed before the cloud stops.
		service.destroy();
		cloud.stop();
	}

	/** Fills WelcomeActivity's fields, taps login and starts the screen it opens. */
	ActivityController<MainActivity> login(String user, String pass) {
		// The server and port fields are filled as well, so the login goes to this test's cloud
		// and not to a saved address.
		WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		((EditText) w.findViewById(R.id.et_welcome_server)).setText("127.0.0.1");
		((EditText) w.findViewById(R.id.et_welcome_port)).setText("" + cloud.getPort());
		((EditText) w.findViewById(R.id.et_welcome_user)).setText(user);
		((EditText) w.findViewById(R.id.et_welcome_password)).setText(pass);
		w.findViewById(R.id.btn_welcome_login).performClick();
		// The intent WelcomeActivity started is checked to target MainActivity. It is then reused,
		// so MainActivity gets the same extras.
		Intent next = shadowOf(w).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, next).setup();
	}

	/** Runs the main looper until cond holds (worker threads answer by broadcast). */
	static void waitFor(BooleanSupplier cond) throws InterruptedException {
		// The deadline is ten seconds from the first call.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Every pass idles the main looper first, so broadcasts posted by worker threads are
			// delivered before the condition is tested.
			ShadowLooper.idleMainLooper();
			if (cond.getAsBoolean()) {
				return;
			}
			// Between checks, the thread sleeps 20 ms so worker threads can make progress.
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	/** How many rows a list shows. */
	static int count(Activity a, int listId) {
		ListView lv = (ListView) a.findViewById(listId);
		// A list not in the current layout counts as 0 rows and is not treated as an error.
		return lv == null ? 0 : lv.getAdapter().getCount();
	}

	/** The rows a list shows, one a line. */
	static String rows(Activity a, int listId) {
		ListView lv = (ListView) a.findViewById(listId);
		StringBuilder sb = new StringBuilder();
		// Each row is the adapter item's toString, so the checks match on whatever text the item
		// gives.
		for (int i = 0; lv != null && i < lv.getAdapter().getCount(); i++) {
			sb.append(lv.getAdapter().getItem(i)).append('\n');
		}
		return sb.toString();
	}
}
