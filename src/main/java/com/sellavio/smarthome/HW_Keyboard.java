/*
 * Shows a number keypad in a window sized to part of the screen. Each key only shows its label as
 * a toast, and the delete key closes the window.
 */
package com.sellavio.smarthome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.sellavio.camerafamily360.R;
import com.sellavio.util.ToastUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 键盘界面
 */
public class HW_Keyboard extends Activity{
	
	private Context mContext;
	
	@ViewInject (R.id.btn_delete)
	private Button btn_delete;
	
	@ViewInject (R.id.btn_one)
	private Button btn_one;
	
	@ViewInject (R.id.btn_two)
	private Button btn_two;
	
	@ViewInject (R.id.btn_three)
	private Button btn_three;
	
	@ViewInject (R.id.btn_four)
	private Button btn_four;
	
	@ViewInject (R.id.btn_five)
	private Button btn_five;
	
	@ViewInject (R.id.btn_six)
	private Button btn_six;
	
	@ViewInject (R.id.btn_seven)
	private Button btn_seven;
	
	@ViewInject (R.id.btn_eight)
	private Button btn_eight;
	
	@ViewInject (R.id.btn_nine)
	private Button btn_nine;
	
	@ViewInject (R.id.btn_zero)
	private Button btn_zero;
	
	@ViewInject (R.id.btn_sign)
	private Button btn_sign;
	
	@ViewInject (R.id.btn_tv_av)
	private Button btn_tv_av;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mContext = this;
		setContentView(R.layout.activity_key_board);
		// Must follow setContentView, because injection looks up the @ViewInject fields in the
		// inflated layout and binds the @OnClick method below.
		ViewUtils.inject(this);
		
		//对话框高度为屏幕的0.6，宽度为屏幕的0.9
		WindowManager windowManager = getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Example: on a 1080x1920 display the window becomes 1152 high and 972 wide; alpha 0.95
		// makes it slightly see-through and dimAmount 0.5 half-darkens what lies behind it.
		lp.height = (int) (display.getHeight() * 0.6);
		lp.width = (int) (display.getWidth() * 0.9);
		lp.alpha = 0.95f;
		lp.dimAmount=0.5f; //设置对话框后面的灰色区域油32位颜色编号中的alpha来控制
		getWindow().setAttributes(lp);
	}
	
	
	
	/**
	 * Every listed button is routed to this one method by the injection library, so a new key
	 * needs its id here as well as a branch below.
	 */
	@OnClick({R.id.btn_delete,R.id.btn_one,R.id.btn_two,R.id.btn_three,R.id.btn_four
		,R.id.btn_five,R.id.btn_six,R.id.btn_seven,R.id.btn_eight,R.id.btn_nine
		,R.id.btn_zero,R.id.btn_sign,R.id.btn_tv_av
	})
	public void onClick(View v) {
		//每个按钮的监听事件
		if(v == btn_delete){
			finish();
		}else if(v == btn_one){
			ToastUtil.toast(mContext, "1");
		}else if(v == btn_two){
			ToastUtil.toast(mContext, "2");
		}else if(v == btn_three){
			ToastUtil.toast(mContext, "3");
		}else if(v == btn_four){
			ToastUtil.toast(mContext, "4");
		}else if(v == btn_five){
			ToastUtil.toast(mContext, "5");
		}else if(v == btn_six){
			ToastUtil.toast(mContext, "6");
		}else if(v == btn_seven){
			ToastUtil.toast(mContext, "7");
		}else if(v == btn_eight){
			ToastUtil.toast(mContext, "8");
		}else if(v == btn_nine){
			ToastUtil.toast(mContext, "9");
		}else if(v == btn_sign){
			ToastUtil.toast(mContext, "10");
		}else if(v == btn_tv_av){
			ToastUtil.toast(mContext, "11");
		}else if(v == btn_zero){
			ToastUtil.toast(mContext, "0");
		}
	}
	
	
}
