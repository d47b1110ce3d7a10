package com.sellavio.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.CalneDor.CalneDorApi.IAXCloud;
import com.calvedor.R;
import com.sellavio.common.BroadcastType;
import com.sellavio.common.GlobalArea;
import com.sellavio.lib360.push.GetuiApplication;
import com.sellavio.util.SavePreference;
import com.sellavio.util.StaticData;
import com.standin.cloud.StandInCloud;
import com.syvorix.lib360net.Data.LanDeviceList;
import com.taldaza.controlManager.NetService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.function.BooleanSupplier;

/** Phone binding, account overview and OSD settings against NetService and the stand-in cloud. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
	static final String DEV = "VS-360-2026000001";
	StandInCloud cloud;
	ServiceController<NetService> service;
	Application app;
	final List<String> answers = new ArrayList<>();

	@Before
	public void setUp() throws Exception {
		cloud = StandInCloud.start(0);
		app = RuntimeEnvironment.getApplication();
		GlobalArea.LoginSvr = "127.0.0.1";
		GlobalArea.LoginPort = cloud.getPort();
		// what WelcomeActivity's login sets
		GlobalArea.LoginUser = GetuiApplication.UserName = "demo";
		GlobalArea.LoginPassword = GetuiApplication.PassWord = "demo123";
		IAXCloud.InitCalneDor(app, "demo", "demo123");
		LanDeviceList.cleanInternetDevList();
		service = Robolectric.buildService(NetService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		app.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent i) {
				answers.add(i.getStringExtra(BroadcastType.I_CFGUpdate));
			}
		}, new IntentFilter(BroadcastType.B_CFGUpdate_RESP));
	}

	@After
	public void tearDown() {
		ShadowLooper.idleMainLooper(); // Android drops what is queued for an unregistered receiver; Robolectric would deliver it
		service.destroy();
		cloud.stop();
		GetuiApplication.UserName = "";
	}

	static void waitFor(BooleanSupplier cond) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!cond.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
	}

	String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	void assertToast(int res) {
		assertEquals(app.getString(res), ShadowToast.getTextOfLatestToast());
	}

	int sent(String action) {
		int n = 0;
		for (Intent i : shadowOf(app).getBroadcastIntents()) {
			n += action.equals(i.getAction()) ? 1 : 0;
		}
		return n;
	}

	@Test
	public void bindingAPhone() throws Exception {
		String tel = "13800000001";
		Show_binding_telephone_Activity show = Robolectric.buildActivity(Show_binding_telephone_Activity.class).setup().get();
		assertEquals(app.getString(R.string.set_no_binding_telephone), text(show, R.id.tv_binding_telephone));
		show.findViewById(R.id.btn_change_binding).performClick();
		ShadowActivity.IntentForResult req = shadowOf(show).getNextStartedActivityForResult();
		ActivityController<Set_binding_telephone_Activity> ac = Robolectric.buildActivity(Set_binding_telephone_Activity.class, req.intent).setup();
		Set_binding_telephone_Activity a = ac.get();
		TextView getCode = a.findViewById(R.id.btn_identifying_code);
		EditText number = a.findViewById(R.id.CET_bindingtelphone);
		EditText code = a.findViewById(R.id.ET_identifying_code);
		try {
			getCode.performClick();
			assertToast(R.string.bindingtelephoneinfo2);
			number.setText("1380000000");
			getCode.performClick();
			assertToast(R.string.bindingtelephoneinfo8);
			assertEquals(0, sent(BroadcastType.B_GetVerifyCode_REQ));

			number.setText(tel);
			getCode.performClick();
			waitFor(() -> !getCode.isEnabled());
			String issued = cloud.issuedCode(tel);
			waitFor(() -> Integer.parseInt(getCode.getText().toString()) < 60); // counting down

			a.findViewById(R.id.btn_sure).performClick();
			assertToast(R.string.input_verification_code);
			code.setText(issued.equals("000000") ? "111111" : "000000");
			a.findViewById(R.id.btn_sure).performClick();
			waitFor(() -> app.getString(R.string.bindingtelephoneinfo4).equals(ShadowToast.getTextOfLatestToast()));
			assertFalse(a.isFinishing());

			code.setText(issued);
			a.findViewById(R.id.btn_sure).performClick();
			waitFor(a::isFinishing);
			assertEquals(1, shadowOf(a).getResultCode());
			assertEquals(tel, shadowOf(a).getResultIntent().getStringExtra("result"));
			assertEquals(tel, cloud.account("demo").tel);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)); // no late timeout after the answer
			assertToast(R.string.bindingtelephoneinfo3);
			shadowOf(show).receiveResult(req.intent, 1, shadowOf(a).getResultIntent());
			assertEquals("138****0001", text(show, R.id.tv_binding_telephone));
			// a closed screen counts no more
			ac.destroy();
			int left = StaticData.verification_time;
			Thread.sleep(1200);
			assertEquals(left, StaticData.verification_time);
		} finally {
			java.lang.reflect.Field f = Set_binding_telephone_Activity.class.getDeclaredField("timer");
			f.setAccessible(true);
			if (f.get(a) != null) {
				((Timer) f.get(a)).cancel();
			}
			StaticData.verification_time = 60;
		}
	}

	@Test
	public void userInfoSetShowsTheAccountAndOpensItsScreens() throws Exception {
		GetuiApplication.sendbroadcast(BroadcastType.B_InternetDevlist_REQ, BroadcastType.I_InternetDevlist, "demo%demo123");
		GetuiApplication.sendbroadcast(BroadcastType.B_GetRelatedAccountList_REQ, BroadcastType.I_GetRelatedAccountList, "YES");
		waitFor(() -> sent(BroadcastType.B_GetRelatedAccountList_RESP) == 1 && LanDeviceList.getInternetDeviceListLength() > 0);
		Edit_Associated_account.getservice_associatedaccount_list(); // as MainActivity does on "YES%0"

		Intent intent = new Intent(app, UserInfoSet.class).putExtra("user_name", "demo").putExtra("phonenumber", "13900000002");
		UserInfoSet u = Robolectric.buildActivity(UserInfoSet.class, intent).setup().get();
		assertEquals("139****0002", text(u, R.id.user_phonenumber));
		assertEquals("3", text(u, R.id.user_devicenumber));

		u.findViewById(R.id.RL_changepassword).performClick();
		Intent next = shadowOf(u).getNextStartedActivity();
		Activity pw = Robolectric.buildActivity(Change_USER_Password.class, next).setup().get();
		pw.findViewById(R.id.title_btn_left).performClick();
		assertTrue(pw.isFinishing());

		u.findViewById(R.id.RL_binding_tel).performClick();
		next = shadowOf(u).getNextStartedActivity();
		Activity show = Robolectric.buildActivity(Show_binding_telephone_Activity.class, next).setup().get();
		assertEquals("139****0002", text(show, R.id.tv_binding_telephone));

		u.findViewById(R.id.RL_binding_accout).performClick();
		next = shadowOf(u).getNextStartedActivity();
		Activity acc = Robolectric.buildActivity(Edit_Associated_account.class, next).setup().get();
		ListView lv = acc.findViewById(R.id.lv_associated_account);
		assertEquals(1, lv.getAdapter().getCount());
		assertEquals("guest", lv.getAdapter().getItem(0));

		GetuiApplication.UserName = "";
		assertTrue(Robolectric.buildActivity(UserInfoSet.class, intent).setup().get().isFinishing());
	}

	OSD_set openOsd() {
		return Robolectric.buildActivity(OSD_set.class).setup().get();
	}

	void back(Activity a) {
		a.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void osdSetShowsAndSavesTheDeviceValues() throws Exception {
		GetuiApplication.sendbroadcast(BroadcastType.B_CFGUpdate_REQ, BroadcastType.I_CFGUpdate, "YES");
		waitFor(() -> answers.contains(DEV));
		SavePreference.getxmldata(app, DEV + ".xml"); // as MainActivity does on B_CFGUpdate_RESP
		GetuiApplication.Choosed_DevID = DEV;

		OSD_set a = openOsd();
		assertTrue(((CheckBox) a.findViewById(R.id.CB_display_time)).isChecked());
		assertTrue(((CheckBox) a.findViewById(R.id.CB_display_TEXT)).isChecked());
		assertEquals("Front", text(a, R.id.ET_text));
		assertEquals(View.VISIBLE, a.findViewById(R.id.RL_resolution).getVisibility());
		back(a);
		assertTrue(a.isFinishing());

		a = openOsd();
		((EditText) a.findViewById(R.id.ET_text)).setText("一二三四五六七八");
		back(a);
		assertToast(R.string.osdinfo1);
		assertFalse(a.isFinishing());
		assertEquals(0, sent(BroadcastType.B_SetParam_REQ));

		a = openOsd();
		a.findViewById(R.id.CB_display_time).performClick();
		((EditText) a.findViewById(R.id.ET_text)).setText("Porch");
		back(a);
		waitFor(a::isFinishing);
		assertToast(R.string.Save_successful);
		assertEquals("0", SavePreference.readOneDevInfo(app, DEV, "OSDENTM"));
		assertEquals("1", SavePreference.readOneDevInfo(app, DEV, "OSDENTXT"));
		assertEquals("Porch", SavePreference.readOneDevInfo(app, DEV, "OSDTEXT"));
		assertEquals("0", cloud.device(DEV).config.get("OSDENTM"));
		assertEquals("Porch", cloud.device(DEV).config.get("OSDTEXT"));
	}
}
