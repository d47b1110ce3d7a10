package com.sellavio.smarthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.sellavio.camerafamily360.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HW_RemotesTest {

	private static int res(Drawable d) {
		return shadowOf(d).getCreatedFromResId();
	}

	private static int icon(Activity a, int id) {
		return res(((ImageView) a.findViewById(id)).getDrawable());
	}

	private static void touch(View v, int action) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
	}

	@Test
	public void keyboardKeysToastTheirCodeAndDeleteCloses() {
		HW_Keyboard a = Robolectric.buildActivity(HW_Keyboard.class).setup().get();
		int[] keys = {R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five,
				R.id.btn_six, R.id.btn_seven, R.id.btn_eight, R.id.btn_nine, R.id.btn_sign, R.id.btn_tv_av};
		for (int i = 0; i < keys.length; i++) {
			a.findViewById(keys[i]).performClick();
			assertEquals(String.valueOf(i), ShadowToast.getTextOfLatestToast());
		}
		a.findViewById(R.id.btn_delete).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void airCyclesIconsAndPressesTemperatureKeys() {
		HW_air a = Robolectric.buildActivity(HW_air.class).setup().get();
		int[] dir = {R.drawable.ic_windup, R.drawable.ic_windleftright, R.drawable.ic_winddown, R.drawable.ic_windup};
		for (int d : dir) {
			a.findViewById(R.id.manualwindy).performClick();
			assertEquals(d, icon(a, R.id.imgwindydirection));
		}
		a.findViewById(R.id.autowindy).performClick();
		assertEquals(R.drawable.ic_automodel, icon(a, R.id.imgwindydirection));
		int[] speed = {R.drawable.ic_windspeed_low, R.drawable.ic_windspeed_mid, R.drawable.ic_windspeed_high,
				R.drawable.ic_automodel, R.drawable.ic_windspeed_low};
		for (int s : speed) {
			a.findViewById(R.id.windspeed).performClick();
			assertEquals(s, icon(a, R.id.imgwindspeed));
		}
		// 冷、湿、自然风、热依次点亮，然后自动，再回到冷
		int[] ids = {R.id.cold, R.id.wet, R.id.naturalwind, R.id.hot};
		int[] nor = {R.drawable.ic_coldmodel_nor, R.drawable.ic_wetmodel_nor, R.drawable.ic_natualwind_nor, R.drawable.ic_hotmodel_nor};
		int[] pre = {R.drawable.ic_coldmodel_pre, R.drawable.ic_wetmodel_pre, R.drawable.ic_natualwind_pre, R.drawable.ic_hotmodel_pre};
		for (int step : new int[] {0, 1, 2, 3, 4, 0}) {
			a.findViewById(R.id.model).performClick();
			for (int k = 0; k < 4; k++) {
				assertEquals(k == step ? pre[k] : nor[k], icon(a, ids[k]));
			}
			assertEquals(step == 4 ? View.VISIBLE : View.INVISIBLE, a.findViewById(R.id.imgwindymodel).getVisibility());
		}
		assertEquals(R.drawable.ic_automodel, icon(a, R.id.imgwindymodel));

		View panel = a.findViewById(R.id.temperatuell);
		int[][] temp = {{R.id.temp_up, R.drawable.bg_temp_add_ch}, {R.id.temp_down, R.drawable.bg_temp_minus_ch}};
		for (int[] t : temp) {
			touch(a.findViewById(t[0]), MotionEvent.ACTION_DOWN);
			assertEquals(t[1], res(panel.getBackground()));
			touch(a.findViewById(t[0]), MotionEvent.ACTION_UP);
			assertEquals(R.drawable.bg_temp_ch, res(panel.getBackground()));
		}
	}

	@Test
	public void televisionKeysShowPressAndReleaseBackgrounds() {
		HW_television a = Robolectric.buildActivity(HW_television.class).setup().get();
		// {按键, 所在面板, 按下背景, 松开背景}
		int[][] keys = {
				{R.id.bt_mid, R.id.RL_control, R.drawable.bg_direction_ok, R.drawable.bg_direction},
				{R.id.bt_top, R.id.RL_control, R.drawable.bg_direction_up, R.drawable.bg_direction},
				{R.id.bt_bottom, R.id.RL_control, R.drawable.bg_direction_down, R.drawable.bg_direction},
				{R.id.bt_left, R.id.RL_control, R.drawable.bg_direction_left, R.drawable.bg_direction},
				{R.id.bt_right, R.id.RL_control, R.drawable.bg_direction_right, R.drawable.bg_direction},
				{R.id.ch_up, R.id.ch, R.drawable.bg_up, R.drawable.bg_up_down},
				{R.id.ch_down, R.id.ch, R.drawable.bg_down, R.drawable.bg_up_down},
				{R.id.vol_up, R.id.volume, R.drawable.bg_add, R.drawable.bg_add_minus},
				{R.id.vol_down, R.id.volume, R.drawable.bg_minus, R.drawable.bg_add_minus}};
		for (int[] k : keys) {
			View key = a.findViewById(k[0]);
			touch(key, MotionEvent.ACTION_DOWN);
			assertEquals(k[2], res(a.findViewById(k[1]).getBackground()));
			touch(key, MotionEvent.ACTION_UP);
			assertEquals(k[3], res(a.findViewById(k[1]).getBackground()));
		}
	}
}
