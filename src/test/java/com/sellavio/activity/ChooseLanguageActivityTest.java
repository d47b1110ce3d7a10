/*
 * Clicks each language row of ChooseLanguageActivity and checks four results: the saved
 * preference, the resulting locale and strings, and the restart of MainActivity in a new task. A
 * second test checks that a saved English choice still holds after the application's onCreate runs
 * again on a Chinese device. The choose() helper leaves the saved preference in place, so each
 * later step sees the earlier choice.
 */
package com.sellavio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;

import com.calvedor.R;
import com.sellavio.camerafamily360.MainActivity;
import com.sellavio.common.BroadcastType;
import com.sellavio.util.PreferenceUtil;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChooseLanguageActivityTest {

	/** 点一行语言：保存选择、换语言、在新任务里打开首页，本界面关闭 */
	private ChooseLanguageActivity choose(int row, String saved) {
		// A new activity is built for every choice, because the previous one has already finished.
		ChooseLanguageActivity a = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
		a.findViewById(row).performClick();
		// The looper is idled so that any work the click posted runs before the preference and the
		// started intent are read.
		ShadowLooper.idleMainLooper();
		assertEquals(saved, PreferenceUtil.readString(a, BroadcastType.FILENAMELANGUAGE, BroadcastType.CHOOSELANGUAGE));
		Intent main = shadowOf(a).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertTrue(a.isFinishing());
		return a;
	}

	@Test
	public void choosingALanguageSavesItAndRestartsMain() {
		// The system locale is read before any choice is made, so that "defaulte" can be checked
		// as returning to it exactly.
		Locale system = Resources.getSystem().getConfiguration().locale;
		ChooseLanguageActivity a = choose(R.id.RL_CN_SIMPLE, "zh_simple");
		assertEquals("zh", a.getResources().getConfiguration().locale.getLanguage());
		assertEquals("关于我们", a.getString(R.string.screens_about_us));
		a = choose(R.id.RL_EN, "en");
		assertEquals("en", a.getResources().getConfiguration().locale.getLanguage());
		assertEquals("About us", a.getString(R.string.screens_about_us));
		a = choose(R.id.RL_DEFAULTE, "defaulte");
		assertEquals(system, a.getResources().getConfiguration().locale);

		// The back button is tested on a fresh screen, since every screen used by choose() is
		// already finishing.
		a = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
		a.findViewById(R.id.Img_btn_back).performClick();
		assertTrue(a.isFinishing());
	}

	/** 中文手机上选了英文：应用重新启动后仍是英文 */
	@Test
	@Config(qualifiers = "zh")
	public void theChoiceIsAppliedWhenTheAppStartsAgain() {
		choose(R.id.RL_EN, "en");
		// This resets the device qualifiers to Chinese and runs the application's onCreate again,
		// which acts as an app restart. AboutUs then still reads English, so the choice is applied
		// at startup and does not depend on the current configuration.
		RuntimeEnvironment.setQualifiers("zh");
		RuntimeEnvironment.getApplication().onCreate();
		AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();
		assertEquals("About us", about.getString(R.string.screens_about_us));
	}
}
