package com.sellavio.camerafamily360;

import static com.sellavio.camerafamily360.MainScreenSupport.count;
import static com.sellavio.camerafamily360.MainScreenSupport.rows;
import static com.sellavio.camerafamily360.MainScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calvedor.R;
import com.sellavio.activity.WelcomeActivity;
import com.sellavio.common.BroadcastType;
import com.sellavio.common.GlobalArea;
import com.sellavio.common.RunState;
import com.sellavio.data.DatabaseService;
import com.sellavio.lib360.push.GetuiApplication;
import com.sellavio.util.GxsUtil;
import com.sellavio.util.PreferenceUtil;
import com.sellavio.util.SavePreference;
import com.standin.cloud.StandInCloud;
import com.taldaza.controlManager.NetService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * This is the seeded device shown as "Front door", the one the alarm and config checks target.
	 */
	static final String D1 = "VS-360-2026000001";
	/**
	 * JUnit builds a new test instance for each test, so every test gets its own cloud and service
	 * through setUp.
	 */
	final MainScreenSupport s = new MainScreenSupport();
	MainActivity main;

	@Before
	public void setUp() throws Exception {
		s.start();
	}

	@After
	public void tearDown() {
		s.stop();
	}

	/** Logs in to the seeded account and waits for the device list. */
	private MainActivity loginDemo() throws Exception {
		// The wait for three device rows means the account's device list has arrived and been
		// shown.
		main = s.login("demo", "demo123").get();
		waitFor(() -> count(main, R.id.lv_devlist) == 3);
		return main;
	}

	private int unread() {
		// Unread alarms are counted straight from the app database for "demo" on
		// NetService.AlarmServerAddress. The connection is closed after each count.
		DatabaseService db = new DatabaseService(s.app);
		int n = db.findallNoReadAlarmInfo("demo", NetService.AlarmServerAddress);
		db.close();
		return n;
	}

	private void send(String action, String key, String msg) {
		// Idling right after the broadcast lets the registered receivers run before the caller
		// asserts anything.
		s.app.sendBroadcast(new Intent(action).putExtra(key, msg));
		ShadowLooper.idleMainLooper();
	}

	private boolean sent(String action) {
		// The count includes every broadcast since the application started, so callers compare it
		// before and after an action when they need a difference.
		return requests(action) > 0;
	}

	private int requests(String action) {
		int n = 0;
		// Robolectric keeps every intent the application broadcast, so this counts every request
		// with that action, whichever component sent it.
		for (Intent i : shadowOf(s.app).getBroadcastIntents()) {
			n += action.equals(i.getAction()) ? 1 : 0;
		}
		return n;
	}

	private boolean startedWelcome() {
		Intent i;
		// This drains the started-activity queue until WelcomeActivity is found. Intents before it
		// are used up, and later calls see only newer starts.
		while ((i = shadowOf(s.app).getNextStartedActivity()) != null) {
			if (WelcomeActivity.class.getName().equals(i.getComponent().getClassName())) {
				return true;
			}
		}
		return false;
	}

	private String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void start() throws Exception {
		// an empty field is refused
		WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// With every field empty, login shows a toast and starts nothing.
		w.findViewById(R.id.btn_welcome_login).performClick();
		assertEquals(s.app.getString(R.string.welcome_fill_all), toast());
		assertNull(shadowOf(w).getNextStartedActivity());
		// a wrong password: the device list request fails
		s.login("demo", "wrong");
		// A wrong password still opens MainActivity, since login() asserts that it does. The
		// failure only appears as a toast once the device-list request fails.
		waitFor(() -> s.app.getString(R.string.Failed_get_list).equals(toast()));
		// the seeded account: device tab with the account's devices
		loginDemo();
		// The rows are passed as the assertion message so a failure prints what the list actually
		// showed.
		String devs = rows(main, R.id.lv_devlist);
		assertTrue(devs, devs.contains("Front door (" + D1 + ")  online")
				&& devs.contains("Garden (VS-360-2026000002)  offline") && devs.contains("Garage")
				&& !devs.contains("Guest"));
		assertEquals(Color.parseColor("#11baf2"),
				((TextView) main.findViewById(R.id.txt_device)).getCurrentTextColor());
		// the login is saved and prefills the next WelcomeActivity
		w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// A new WelcomeActivity reads back the user and the cloud's port saved by the earlier
		// login.
		assertEquals("demo", ((TextView) w.findViewById(R.id.et_welcome_user)).getText().toString());
		assertEquals("" + s.cloud.getPort(),
				((TextView) w.findViewById(R.id.et_welcome_port)).getText().toString());
		// nobody logged in: MainActivity goes to WelcomeActivity and saves no login
		s.app.getSharedPreferences("dev_login_", Context.MODE_PRIVATE).edit().clear().commit();
		// The saved login and the static user name are both cleared before MainActivity is built,
		// so it has no user from either source.
		GetuiApplication.UserName = "";
		MainActivity nobody = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(startedWelcome());
		assertTrue(nobody.isFinishing());
		assertNull(PreferenceUtil.readString(s.app, "dev_login_", "UserName"));
	}

	@Test
	public void tabs() throws Exception {
		loginDemo();
		// The test waits for the three seeded unread alarms so the alarm tab's badge can be
		// checked.
		waitFor(() -> unread() == 3);
		// buttons, texts and pages are parallel arrays, and index b is one tab across all three.
		int[] buttons = { R.id.RL_BTN_smarthome, R.id.RL_BTN_alarmnews, R.id.RL_BTN_myphoto,
				R.id.RL_BTN_device };
		int[] texts = { R.id.txt_smarthome, R.id.txt_alarmnews, R.id.txt_myphoto, R.id.txt_device };
		int[] pages = { R.id.lv_smarthome, R.id.lv_editpush, R.id.lv_photo, R.id.lv_devlist };
		// For each clicked tab, every page and label is checked. Only the clicked page is shown
		// and its label is blue; the others are hidden with grey labels.
		for (int b = 0; b < buttons.length; b++) {
			main.findViewById(buttons[b]).performClick();
			ShadowLooper.idleMainLooper();
			for (int o = 0; o < buttons.length; o++) {
				View page = main.findViewById(pages[o]);
				// A page that has not been created yet counts as not shown.
				boolean shown = page != null && page.isShown();
				assertEquals("page " + o + " after button " + b, o == b, shown);
				assertEquals(Color.parseColor(o == b ? "#11baf2" : "#7a7e82"),
						((TextView) main.findViewById(texts[o])).getCurrentTextColor());
			}
			// Index 1 is the alarm tab. It lists the three unread alarms and shows the badge "3".
			if (b == 1) {
				assertEquals(3, count(main, R.id.lv_editpush));
				assertEquals("3", GxsUtil.badge.getText().toString());
				assertEquals(View.VISIBLE, GxsUtil.badge.getVisibility());
			}
		}
	}

	@Test
	public void back() throws Exception {
		loginDemo();
		// The same ACTION_UP back event is passed straight to onKeyUp each time, without going
		// through the window.
		KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
		main.findViewById(R.id.RL_BTN_alarmnews).performClick();
		ShadowLooper.idleMainLooper();
		main.findViewById(R.id.btn_pushnew_edit).performClick();
		// The alarm edit flag is a static string. Edit mode also hides the bottom bar.
		assertEquals("true", GetuiApplication.is_Edit_alarminfo_flag);
		assertEquals(View.GONE, main.findViewById(R.id.buttom_bar_group).getVisibility());
		// A back press while editing only leaves edit mode. It returns false, and the bar comes
		// back.
		assertFalse(main.onKeyUp(KeyEvent.KEYCODE_BACK, up));
		assertEquals("false", GetuiApplication.is_Edit_alarminfo_flag);
		assertEquals(View.VISIBLE, main.findViewById(R.id.buttom_bar_group).getVisibility());

		main.findViewById(R.id.RL_BTN_myphoto).performClick();
		ShadowLooper.idleMainLooper();
		main.findViewById(R.id.btn_photo_edit).performClick();
		assertTrue(GetuiApplication.is_Edit_photoinfo_flag);
		assertFalse(main.onKeyUp(KeyEvent.KEYCODE_BACK, up));
		assertFalse(GetuiApplication.is_Edit_photoinfo_flag);

		main.onKeyUp(KeyEvent.KEYCODE_BACK, up);
		assertEquals(main.getString(R.string.Again_according_exit_program), toast());
		assertFalse(main.isFinishing() || sent(BroadcastType.B_ExitSystem_REQ));
		main.onKeyUp(KeyEvent.KEYCODE_BACK, up);
		assertTrue(main.isFinishing() && sent(BroadcastType.B_ExitSystem_REQ));
	}

	@Test
	public void resumedAndRecreated() throws Exception {
		ActivityController<MainActivity> c = s.login("demo", "demo123");
		main = c.get();
		waitFor(() -> count(main, R.id.lv_devlist) == 3);
		// after a pause a broadcast is still handled once
		c.pause().resume();
		// This counts the device-list requests so far. After pause and resume, one refresh must
		// add exactly one request, which shows the receiver is not registered twice.
		int asked = requests(BroadcastType.B_InternetDevlist_REQ);
		send(BroadcastType.B_DevListRefresh_REQ, "", "");
		assertEquals(asked + 1, requests(BroadcastType.B_InternetDevlist_REQ));
		// the pages that Android restores are hidden like the others
		main.findViewById(R.id.RL_BTN_alarmnews).performClick();
		ShadowLooper.idleMainLooper();
		// The controller recreates the activity and returns the new instance. The device page is
		// shown again even though the alarm tab was chosen before.
		main = c.recreate().get();
		ShadowLooper.idleMainLooper();
		assertTrue(main.findViewById(R.id.lv_devlist).isShown());
		assertFalse(main.findViewById(R.id.lv_editpush).isShown());
	}

	@Test
	public void alarms() throws Exception {
		loginDemo();
		waitFor(() -> unread() == 3);
		// delete the newest alarm on the alarm page; the cloud has a new one
		main.findViewById(R.id.RL_BTN_alarmnews).performClick();
		// Alarm deletion happens in edit mode. The first edit click enters it, the item click
		// marks row 0, and the second edit click leaves it.
		ShadowLooper.idleMainLooper();
		main.findViewById(R.id.btn_pushnew_edit).performClick();
		ListView lv = main.findViewById(R.id.lv_editpush);
		lv.performItemClick(null, 0, 0);
		main.findViewById(R.id.btn_pushnew_edit).performClick();
		// This is the time of the cloud's third alarm, which row 0 shows as the newest. It must no
		// longer appear once the list reloads.
		String deleted = s.cloud.alarms().get(2).time;
		StandInCloud.Alarm a = new StandInCloud.Alarm();
		a.id = 5;
		a.dev = D1;
		// The added alarm is stamped with the current time, so it becomes the newest one.
		a.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		a.type = "1";
		a.channel = "0";
		a.area = "Smoke";
		s.cloud.alarms().add(a);

		send(BroadcastType.B_NewAlarmNotify_REQ, BroadcastType.I_NewAlarmNotify, "2%" + D1);
		assertEquals("Front door:" + main.getString(R.string.controlalarminfo3), toast());
		waitFor(() -> rows(main, R.id.lv_editpush).contains("Smoke"));
		// The list still has three rows: one alarm was deleted and one was added, and the badge
		// also stays at "3".
		assertEquals(3, count(main, R.id.lv_editpush));
		assertFalse(rows(main, R.id.lv_editpush).contains(deleted));
		assertEquals("3", GxsUtil.badge.getText().toString());

		send(BroadcastType.B_NewAlarmNotify_REQ, BroadcastType.I_NewAlarmNotify, "1%" + D1);
		assertEquals("Front door:" + main.getString(R.string.controlalarminfo1), toast());
		send(BroadcastType.B_NewAlarmNotify_REQ, BroadcastType.I_NewAlarmNotify, "3%" + D1);
		assertEquals("Front door:" + main.getString(R.string.controlalarminfo2), toast());
	}

	@Test
	public void devListBroadcasts() throws Exception {
		loginDemo();
		// The run state is placed in GlobalArea before the broadcast, because B_RunState_REQ
		// carries no data of its own.
		RunState rs = new RunState();
		rs.setDevID(D1);
		rs.setRecord("1");
		rs.setAlarm("0");
		rs.setSecret("0");
		rs.setSignal("80");
		GlobalArea.setRunState(rs);
		send(BroadcastType.B_RunState_REQ, "", "");
		assertTrue(rows(main, R.id.lv_devlist).contains("signal 80"));

		// The device is renamed in the cloud, so only a real re-fetch after the refresh broadcast
		// shows "Porch".
		s.cloud.device(D1).name = "Porch";
		send(BroadcastType.B_DevListRefresh_REQ, "", "");
		waitFor(() -> rows(main, R.id.lv_devlist).contains("Porch (" + D1 + ")"));

		// Replying "NO%-400" to the device-list request leads the screen to log out.
		send(BroadcastType.B_InternetDevlist_RESP, BroadcastType.I_InternetDevlist, "NO%-400");
		// Three seconds of looper time are run so that delayed work after this reply also
		// executes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(sent(BroadcastType.B_ResourcesRecovery_REQ) && sent(BroadcastType.B_OFFLINE_RESP));
		assertTrue(main.isFinishing());
		assertTrue(startedWelcome());
		assertEquals("", GetuiApplication.UserName);
	}

	@Test
	public void configBroadcasts() throws Exception {
		loginDemo();
		// started by MainActivity: the devices' config, police-service states and push settings
		waitFor(() -> "Front".equals(SavePreference.readOneDevInfo(s.app, D1, "OSDTEXT"))
				&& "YES".equals(SavePreference.readOneDevInfo(s.app, D1, "networkingalarm"))
				&& "true".equals(PreferenceUtil.readString(s.app, "dev_login_", D1)));
		assertEquals("110", SavePreference.readOneDevInfo(s.app, D1, "target"));
		assertEquals("NO", SavePreference.readOneDevInfo(s.app, "VS-360-2026000002", "networkingalarm"));
		// The smart-home tab lists D1's saved config as "key = value" rows.
		main.findViewById(R.id.RL_BTN_smarthome).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(rows(main, R.id.lv_smarthome).contains("OSDTEXT = Front"));
		// the shown page follows a config update, also of the last device to answer
		s.cloud.device("VS-360-2026000003").config.put("OSDTEXT", "Carport");
		// Config is changed on the third device, and the page follows it, so updates from the last
		// device to answer are applied too.
		send(BroadcastType.B_CFGUpdate_REQ, BroadcastType.I_CFGUpdate, "YES");
		waitFor(() -> rows(main, R.id.lv_smarthome).contains("OSDTEXT = Carport"));
		// An unknown device ID in the response gives a toast made of the ID, ".xml" and the
		// inexistence string.
		send(BroadcastType.B_CFGUpdate_RESP, BroadcastType.I_CFGUpdate, "VS-NONE");
		assertEquals("VS-NONE.xml" + main.getString(R.string.inexistence), toast());

		View bar = main.findViewById(R.id.buttom_bar_group);
		// "YES" hides the bottom bar and "NO" shows it again.
		send(BroadcastType.B_Getbuttom_bar_group_REQ, BroadcastType.I_Getbuttom_bar_groupInfo, "YES");
		assertEquals(View.GONE, bar.getVisibility());
		send(BroadcastType.B_Getbuttom_bar_group_REQ, BroadcastType.I_Getbuttom_bar_groupInfo, "NO");
		assertEquals(View.VISIBLE, bar.getVisibility());
	}
}
