/*
 * Drives the look of an air-conditioner remote screen. Holding a temperature button swaps the
 * background of the temperature panel until the button is released. Each press of the
 * wind-direction, mode or wind-speed button moves a counter one step and shows the matching icon,
 * wrapping back to the start. The counters are static, so the cycle position is shared by every
 * instance of this screen in the process and survives reopening it.
 */
package com.sellavio.smarthome;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellavio.camerafamily360.R;

public class HW_air extends Activity implements View.OnTouchListener, View.OnClickListener {
	LinearLayout temperatuell;
	Button temp_up;
	Button temp_down;
	Button manualwindy;
	Button autowindy;
	Button model;
	Button windspeed;
	
	ImageView imgwindydirection; 
	ImageView imgwindspeed;
	ImageView imgmode;
	
	ImageView cold;
	ImageView wet;
	ImageView naturalwind;
	ImageView hot;
	
	/**
	 * Valid ranges before use: direction 0-2, speed 0-3, mode 0-4; each is wrapped to 0 just
	 * before being read.
	 */
	private static int windyControlCount = 0;
	private static int windySpeedControlCount = 0;
	private static int windyModelControlCount = 0;
	int[] windControlImg = {R.drawable.ic_windup,R.drawable.ic_windleftright,R.drawable.ic_winddown};
	int[] windSpeedImg = {R.drawable.ic_windspeed_low,R.drawable.ic_windspeed_mid,R.drawable.ic_windspeed_high,R.drawable.ic_automodel};
	int[] windModelImg = {R.drawable.ic_automodel,R.drawable.ic_coldmodel_nor,R.drawable.ic_wetmodel_nor,
			R.drawable.ic_natualwind_nor, R.drawable.ic_hotmodel_nor};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_air_condition);
		temperatuell = (LinearLayout) findViewById(R.id.temperatuell);
		
		temp_up = (Button) findViewById(R.id.temp_up);
		temp_down = (Button) findViewById(R.id.temp_down);
		
		manualwindy = (Button) findViewById(R.id.manualwindy);
		autowindy = (Button) findViewById(R.id.autowindy);
		model = (Button) findViewById(R.id.model);
		windspeed = (Button) findViewById(R.id.windspeed);
		
		imgwindydirection = (ImageView) findViewById(R.id.imgwindydirection);
		imgwindspeed = (ImageView) findViewById(R.id.imgwindspeed);
		imgmode = (ImageView) findViewById(R.id.imgwindymodel);
		
		cold = (ImageView) findViewById(R.id.cold);
		wet = (ImageView)findViewById(R.id.wet);
		naturalwind = (ImageView)findViewById(R.id.naturalwind);
		hot = (ImageView)findViewById(R.id.hot);
		
		// The temperature buttons only get touch listeners, because the effect must follow press
		// and release rather than a completed click.
		temp_up.setOnTouchListener(this);
		temp_down.setOnTouchListener(this);
		
		manualwindy.setOnClickListener(this);
		autowindy.setOnClickListener(this);
		model.setOnClickListener(this);
		windspeed.setOnClickListener(this);
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false at the end lets the button go on with its own touch handling after the
		// background is swapped.
		final int iAction = event.getAction();
		switch (iAction) {
		case MotionEvent.ACTION_DOWN:
			switch (v.getId()) {
			case R.id.temp_up:
				temperatuell.setBackgroundResource(R.drawable.bg_temp_add_ch);
				break;
			case R.id.temp_down:
				temperatuell.setBackgroundResource(R.drawable.bg_temp_minus_ch);
				break;
			}
			break;
		case MotionEvent.ACTION_UP:
			switch (v.getId()) {
			case R.id.temp_up:
			case R.id.temp_down:
				temperatuell.setBackgroundResource(R.drawable.bg_temp_ch);
				break;
			}
			break;
		}
		return false;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.manualwindy:
			// Wrap happens before indexing, so the index never reaches 3: presses go up,
			// left-right, down, up and so on.
			if (windyControlCount > 2) {
				windyControlCount = 0;
			}
			imgwindydirection.setImageResource(windControlImg[windyControlCount++]);
			break;
		case R.id.autowindy:
			// The automatic button only changes the icon; the manual counter keeps its place, so
			// the next manual press resumes the cycle.
			imgwindydirection.setImageResource(R.drawable.ic_automodel);
			break;
		case R.id.model:
			// Steps 0-3 highlight one of the four mode icons (cold, wet, natural wind, hot) and
			// hide the automatic icon.
			if(windyModelControlCount > 4){
				windyModelControlCount = 0;
			}
			switch (windyModelControlCount) {
			case 0:
				cold.setImageResource(R.drawable.ic_coldmodel_pre);
				wet.setImageResource(R.drawable.ic_wetmodel_nor);
				naturalwind.setImageResource(R.drawable.ic_natualwind_nor);
				hot.setImageResource(R.drawable.ic_hotmodel_nor);
				imgmode.setVisibility(View.INVISIBLE);
				break;
			case 1:
				cold.setImageResource(R.drawable.ic_coldmodel_nor);
				wet.setImageResource(R.drawable.ic_wetmodel_pre);
				naturalwind.setImageResource(R.drawable.ic_natualwind_nor);
				hot.setImageResource(R.drawable.ic_hotmodel_nor);
				imgmode.setVisibility(View.INVISIBLE);
				break;
			case 2:
				cold.setImageResource(R.drawable.ic_coldmodel_nor);
				wet.setImageResource(R.drawable.ic_wetmodel_nor);
				naturalwind.setImageResource(R.drawable.ic_natualwind_pre);
				hot.setImageResource(R.drawable.ic_hotmodel_nor);
				imgmode.setVisibility(View.INVISIBLE);
				break;
			case 3:
				cold.setImageResource(R.drawable.ic_coldmodel_nor);
				wet.setImageResource(R.drawable.ic_wetmodel_nor);
				naturalwind.setImageResource(R.drawable.ic_natualwind_nor);
				hot.setImageResource(R.drawable.ic_hotmodel_pre);
				imgmode.setVisibility(View.INVISIBLE);
				break;
			// Step 4 shows the automatic icon and only resets hot, since step 3 has already set
			// the other three to their normal images.
			case 4:
				imgmode.setVisibility(View.VISIBLE);
				hot.setImageResource(R.drawable.ic_hotmodel_nor);
				imgmode.setImageResource(R.drawable.ic_automodel);
				break;
			}
			windyModelControlCount ++;
			break;
		case R.id.windspeed:
			// Four speed steps: low, mid, high, then automatic. Example: after the fourth press
			// the counter is 4, so the fifth press resets it to 0, shows low and leaves 1.
			if(windySpeedControlCount > 3){
				windySpeedControlCount = 0;
			}
			imgwindspeed.setImageResource(windSpeedImg[windySpeedControlCount++]);
			break;
		}
	}
}
