/*
 * Checks two AboutUs behaviours with Robolectric. With no user name set, the screen finishes as
 * soon as it is set up. Once a user is logged in, it shows the version text and opens Instructions
 * with the website address. It also closes from its back row.
 */
package com.sellavio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.calvedor.R;
import com.sellavio.lib360.push.GetuiApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

	/** 有登录的用户，gotowelcomeactivity 才放行 */
	static void login() {
		// login() only sets the static user name that the screens check. Later tests in the same
		// process see this value unless they reset it.
		GetuiApplication.UserName = "user1";
	}

	@Test
	public void showsVersionOpensWebsiteAndCloses() {
		// The empty name is set first, so the first AboutUs built here sees no user and finishes
		// during setup.
		GetuiApplication.UserName = "";
		assertTrue(Robolectric.buildActivity(AboutUs.class).setup().get().isFinishing());

		login();
		AboutUs a = Robolectric.buildActivity(AboutUs.class).setup().get();
		assertFalse(a.isFinishing());
		TextView version = (TextView) a.findViewById(R.id.tv_Versioninformation);
		// The version line is the localized label followed directly by the fixed text "V3.2.5",
		// with no space between them.
		assertEquals(a.getString(R.string.version) + "V3.2.5", version.getText().toString());

		a.findViewById(R.id.RL_showcompany).performClick();
		Intent web = shadowOf(a).getNextStartedActivity();
		assertEquals(Instructions.class.getName(), web.getComponent().getClassName());
		String site = a.getString(R.string.official_websitename);
		assertEquals(site, web.getStringExtra("http"));
		// The captured intent is reused to build Instructions, so the page gets the same "http"
		// extra that AboutUs put in.
		Instructions page = Robolectric.buildActivity(Instructions.class, web).setup().get();
		// The WebView is the first child of the content frame, which shows that Instructions sets
		// it directly as its content view.
		WebView view = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(site, shadowOf(view).getLastLoadedUrl());

		a.findViewById(R.id.RL_btn_back).performClick();
		assertTrue(a.isFinishing());
	}
}
