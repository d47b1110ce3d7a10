/*
 * Drives the pressed-state look of a TV remote screen. Every button gets a touch listener:
 * pressing swaps the background of its group (direction pad, channel pair or volume pair) to a
 * highlight for that button, and releasing restores the group's normal image.
 */
package com.sellavio.smarthome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellavio.camerafamily360.R;

public class HW_television extends Activity implements View.OnTouchListener,View.OnClickListener {
	Button topButton;
	Button midButton;
	Button bottomButton;
	Button leftButton;
	Button rightButton;
	
	Button chUpButton;
	Button chDownButton;
	Button volUpButton; 
	Button volDownButton;
	RelativeLayout direction;
	LinearLayout ch;
	LinearLayout vol;
	
	private Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tv);
		mContext = this;
		direction = (RelativeLayout)findViewById(R.id.RL_control);
		// The channel and volume layouts carry the backgrounds that the touch handler swaps; the
		// buttons themselves keep theirs.
		ch = (LinearLayout)findViewById(R.id.ch);
		vol = (LinearLayout)findViewById(R.id.volume);
		topButton = (Button) this.findViewById(R.id.bt_top);
		midButton = (Button) this.findViewById(R.id.bt_mid);
		bottomButton = (Button) this.findViewById(R.id.bt_bottom);
		leftButton = (Button) this.findViewById(R.id.bt_left);
		rightButton = (Button) this.findViewById(R.id.bt_right);
		chUpButton = (Button) this.findViewById(R.id.ch_up);
		chDownButton = (Button) this.findViewById(R.id.ch_down);
		volUpButton = (Button) this.findViewById(R.id.vol_up);
		volDownButton = (Button) this.findViewById(R.id.vol_down);
		
		//监听Touch事件
		topButton.setOnTouchListener(this);
		midButton.setOnTouchListener(this);
		bottomButton.setOnTouchListener(this);
		leftButton.setOnTouchListener(this);
		rightButton.setOnTouchListener(this);
		chUpButton.setOnTouchListener(this);
		chDownButton.setOnTouchListener(this);
		volUpButton.setOnTouchListener(this);
		volDownButton.setOnTouchListener(this);
		
	}
	/**
	 * Click handling is empty; the buttons only use the touch listener.
	 */
	@Override
	public void onClick(View v) { //按键效果
	}
	
	
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {//Touch效果
		final int iAction = event.getAction();

		switch(iAction)
		{
		// On press, each direction key picks its own pad image, and each channel or volume key
		// highlights its half of the pair.
		case MotionEvent.ACTION_DOWN: //按下
			switch(v.getId()) {
			case R.id.bt_mid: //中间
				direction.setBackgroundResource(R.drawable.bg_direction_ok);
				break;
			case R.id.bt_top: //上
				direction.setBackgroundResource(R.drawable.bg_direction_up);
				break;
			case R.id.bt_left: //左
				direction.setBackgroundResource(R.drawable.bg_direction_left);
				break;
			case R.id.bt_right: //右
				direction.setBackgroundResource(R.drawable.bg_direction_right);
				break;
			case R.id.bt_bottom: //下
				direction.setBackgroundResource(R.drawable.bg_direction_down);
				break;
				
			case R.id.ch_up: //频道控制+
				ch.setBackgroundResource(R.drawable.bg_up);
				break;
			case R.id.ch_down: //频道控制-
				ch.setBackgroundResource(R.drawable.bg_down);
				break;
			case R.id.vol_up: //音量控制+
				vol.setBackgroundResource(R.drawable.bg_add);
				break;
			case R.id.vol_down: //音量控制-
				vol.setBackgroundResource(R.drawable.bg_minus);
				break;
				
			}
			break;
		// On release, every key of a group restores that group's shared normal image, so the five
		// pad keys share one case.
		case MotionEvent.ACTION_UP:
			switch(v.getId())
			{
			
			case R.id.bt_mid:
			case R.id.bt_top:
			case R.id.bt_left:
			case R.id.bt_right:
			case R.id.bt_bottom:
				direction.setBackgroundResource(R.drawable.bg_direction); //设置背景效果
				break;
			
			case R.id.ch_up:
			case R.id.ch_down:
				ch.setBackgroundResource(R.drawable.bg_up_down);
				break;
			case R.id.vol_up:
			case R.id.vol_down:
				vol.setBackgroundResource(R.drawable.bg_add_minus);
				break;
			
			}
		}
		// Returning false lets the button still handle the touch itself after the background
		// change.
		return false;
	}
}
