/*
 * Shows one alarm's device, time and zone from intent extras in three labels, with a back button
 * that only closes the screen.
 */
package com.sellavio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvedor.R;

/**
 * Description :显示一条报警：设备、时间、防区，由extras(newalarmDevID、newalarmDate、
 * newalarmDevname、newalarmAreaName)指定
 */
public class NewAlarm extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_alarm);
		Bundle bundle = getIntent().getExtras();
		// Without extras an empty Bundle is used, so each getString below returns its "" default
		// instead of dereferencing null.
		if (bundle == null) {
			bundle = new Bundle();
		}
		String devid = bundle.getString("newalarmDevID", "");
		String devname = bundle.getString("newalarmDevname", "");
		// A missing or blank name falls back to the ID, so device "A1" with no name reads "A1
		// (A1)" rather than " (A1)".
		if (devname == null || devname.equals("")) {
			devname = devid;
		}
		((TextView) findViewById(R.id.tv_newalarm_device)).setText(getString(R.string.newalarm_device)
				+ ": " + devname + " (" + devid + ")");
		((TextView) findViewById(R.id.tv_newalarm_time)).setText(getString(R.string.newalarm_time)
				+ ": " + bundle.getString("newalarmDate", ""));
		((TextView) findViewById(R.id.tv_newalarm_area)).setText(getString(R.string.newalarm_area)
				+ ": " + bundle.getString("newalarmAreaName", ""));
		// Back only finishes this activity; nothing about the alarm is changed here.
		findViewById(R.id.btn_newalarm_back).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
	}
}
