/*
 * Lets the signed-in user bind a phone number in two steps: it requests a verification code over a
 * broadcast, then submits the code with IAXCloud.BindTelPhone. Code replies arrive on receiver and
 * bind results arrive on mcomback, and both end in handler, which closes the progress dialog and
 * shows the outcome chosen by message number. A 60-second resend countdown is kept in
 * StaticData.verification_time, and the time of the last request is saved in preferences, so
 * reopening the screen resumes it. Every exit sets result code 1 with a "result" extra, which
 * holds the bound number on success and an empty string otherwise.
 */
package com.sellavio.set;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.CalneDor.CalneDorApi.IAXCloud;
import com.CalneDor.interfaces.BaseComback;
import com.sellavio.adapter.MyProgressDialog;
import com.sellavio.common.BroadcastType;
import com.sellavio.lib360.push.GetuiApplication;
import com.sellavio.template.BaseActivity;
import com.sellavio.util.AXLog;
import com.sellavio.util.PreferenceUtil;
import com.sellavio.util.StaticData;
import com.sellavio.util.TelNumMatch;
import com.sellavio.util.ToastUtil;
import com.sellavio.view.TitleBarView;
import com.calvedor.R;

import java.util.Timer;
import java.util.TimerTask;

//绑定手机
public class Set_binding_telephone_Activity extends BaseActivity {
	private EditText CET_bindingtelphone;
	private EditText ET_identifying_code;
	private TextView CET_username;
	private Button btn_identifying_code;
	private Button btn_sure;
	private TitleBarView mTitleBarView;
	private Context mContext;
	private Dialog myDialog;
	/**
	 * Set by mcomback to the bind callback's error code after the success or failure message has
	 * been posted.
	 */
	private int merrorCode;
	/**
	 * Created by click; cancelled when the countdown posts 0 and again in onDestroy.
	 */
	private Timer timer;
	/**
	 * Error text written by receiver before it posts message 5, so handler shows the text for the
	 * current reply.
	 */
	private String result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.binding_telephone);
		mContext = this;
		findView();
		init();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(BroadcastType.B_GetVerifyCode_RESP);
		registerReceiver(receiver, intentFilter);

		// Times are in seconds. For example, a code saved at 1000 with now at 1025 gives lasttime
		// 25, and the countdown restarts from 35. A lasttime of exactly 60 gives 0, and the first
		// tick ends the countdown at once.
		Long tsLong = System.currentTimeMillis()/1000;
		long savetime = PreferenceUtil.readLong(mContext, "dev_login_", "IDENTIFYING_CODE");
		long lasttime = tsLong-savetime;
		if(lasttime <=60){//60秒内
			StaticData.verification_time = 60-(int)lasttime;
			click();
		}
	}

	// 获取验证码和确认按钮
	private View.OnClickListener listener1 = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_identifying_code:// 获得验证码
				// The checks run in order, and only the first failing one shows its toast.
				if(CET_username.getText().toString().equals("")){
					ToastUtil.toast(mContext, getResources().getString(R.string.et_phoneNumber_hint));
				}else if(CET_bindingtelphone.getText().toString().equals("")){
					ToastUtil.toast(mContext, getResources().getString(R.string.bindingtelephoneinfo2));
				}else if(!TelNumMatch.isValidPhoneNumber(CET_bindingtelphone.getText().toString())){
					ToastUtil.toast(mContext, getResources().getString(R.string.bindingtelephoneinfo8));
				}else{
					sendtelephone();
				}
				break;
			case R.id.btn_sure:
				InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE); 
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键
				if(CET_username.getText().toString().equals("")){
					ToastUtil.toast(mContext, getResources().getString(R.string.et_phoneNumber_hint));
				}else if(CET_bindingtelphone.getText().toString().equals("")){
					ToastUtil.toast(mContext, getResources().getString(R.string.bindingtelephoneinfo2));
				}else if(ET_identifying_code.getText().toString().equals("")){
					ToastUtil.toast(mContext, getResources().getString(R.string.input_verification_code));
				}else{
					// Message 2 is the bind timeout. It is posted before the bind starts, so that
					// mcomback, which removes it when a reply arrives in time, always finds it.
					handler.sendEmptyMessageDelayed(2, 30000L);
					// A non-zero return means no request went out: the timeout is taken back, a
					// toast is shown and no progress dialog starts.
					if (IAXCloud.BindTelPhone(86,
							ET_identifying_code.getText().toString(),
							CET_bindingtelphone.getText().toString(), mcomback) != 0) {
						handler.removeMessages(2);
						ToastUtil.toast(mContext, mContext.getResources()
								.getString(R.string.app_translate1));
						break;
					}
					myDialog = MyProgressDialog.show(mContext, getResources().getString(R.string.communication), false, true);
				}
				break;
			}
		}
	};

	/**
	 * Passed to BindTelPhone. It only posts messages, so all UI work happens in handler.
	 */
	BaseComback mcomback = new BaseComback() {
		@Override
		public int Comback(boolean success, int errorCode) {
			handler.removeMessages(2);
			if (success) {// 绑定成功
				handler.sendEmptyMessage(6);
			} else {// 绑定失败
				handler.sendEmptyMessage(7);
			}
			merrorCode = errorCode;// 错误码
			return 0;
		}

	};
	
	private BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(BroadcastType.B_GetVerifyCode_RESP)) {
				// Message 8 is the 30-second timeout posted by sendtelephone, and any reply
				// cancels it.
				handler.removeMessages(8);
				String reply = intent.getStringExtra(BroadcastType.I_GetVerifyCode);
				// Success needs field 1 to be "YES" and field 2 to be "0". Any other reply goes to
				// message 5 with an error text built from field 2.
				if(GetuiApplication.getSubString(reply, 1).equals("YES") && GetuiApplication.getSubString(reply, 2).equals("0")){
					handler.sendEmptyMessage(1);
				}else{
					result = GetuiApplication.errorCord(GetuiApplication.getSubString(reply, 2));
					if(GetuiApplication.getSubString(reply, 2).equals("-700")){//不存在手机号
						result = getResources().getString(R.string.noregister);
					}
					handler.sendEmptyMessage(5);
				}
			}
		}
	};
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			// Every message closes any open progress dialog first, so the dialog also closes when
			// timeout message 2 or 8 fires.
			if (myDialog != null && myDialog.isShowing()) {
				myDialog.dismiss();
				myDialog = null;
			}
			if (msg.what == 1) {
				/**保存验证码获取的时间*/
				Long tsLong = System.currentTimeMillis()/1000;
				// Saved in seconds and read back by onCreate to resume the countdown.
				PreferenceUtil.write(mContext, "dev_login_", "IDENTIFYING_CODE", tsLong.longValue());
				// Starts a full 60-second countdown from this successful reply.
				StaticData.verification_time=60;
				click();
				btn_identifying_code.setText(""+StaticData.verification_time);
				btn_identifying_code.setTextColor(Color.parseColor("#ffffff"));
				ToastUtil.toast(mContext, "验证码已发送到 "+CET_bindingtelphone.getText().toString());
			} else if (msg.what == 2) {
				ToastUtil.toast(mContext, getResources().getString(R.string.bindingtelephoneinfo6));
			}else if (msg.what == 5) {
				ToastUtil.toast(mContext,result);
			}else if (msg.what == 6) {//绑定成功返回
				ToastUtil.toast(mContext, mContext.getResources().getString(R.string.bindingtelephoneinfo3));
				Intent intent = new Intent();
				AXLog.e("test","CET_bindingtelphone.getText().toString():"+CET_bindingtelphone.getText().toString());
				intent.putExtra("result", CET_bindingtelphone.getText().toString());
				// The caller receives result code 1 with the newly bound number.
				setResult(1, intent);
				finish();
			}else if (msg.what == 7) {//绑定失败返回
				ToastUtil.toast(mContext, mContext.getResources().getString(R.string.bindingtelephoneinfo4));
			}else if(msg.what == 8){
				ToastUtil.toast(mContext, mContext.getResources().getString(R.string.bindingtelephoneinfo5));
			}
		}
	};
	
	// msg.what 为剩余秒数，0 时结束倒计时
	private Handler timehandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			if(msg.what==0){
				if(timer != null){
					timer.cancel();
				}
				// Reset to 60 so the next countdown starts full.
				StaticData.verification_time = 60;
				btn_identifying_code.setEnabled(true);
				btn_identifying_code.setText(getResources().getString(R.string.get_verification_code));
				btn_identifying_code.setTextColor(Color.parseColor("#ffffff"));
			}else{
				// Shows StaticData.verification_time, which the TimerTask has already decremented,
				// so the text is one below msg.what. A start at 60 displays 59 on the first tick,
				// and 0 on the tick that posts 1.
				btn_identifying_code.setText(""+StaticData.verification_time);
				btn_identifying_code.setTextColor(Color.parseColor("#ffffff"));
			}
		};
	};
	
	private void findView() {
		mTitleBarView = (TitleBarView) this.findViewById(R.id.title_bar);
		CET_username = (TextView) this.findViewById(R.id.CET_username);
		CET_bindingtelphone = (EditText) this.findViewById(R.id.CET_bindingtelphone);
		ET_identifying_code = (EditText) this.findViewById(R.id.ET_identifying_code);
		btn_identifying_code = (Button) this.findViewById(R.id.btn_identifying_code);
		btn_sure = (Button) this.findViewById(R.id.btn_sure);
		// The user name comes from GetuiApplication.UserName, not from the intent.
		CET_username.setText(GetuiApplication.UserName);
		// Moves the cursor to the end of any text already in the phone field.
		Editable etext = CET_bindingtelphone.getText();
		int position = etext.length();
		Selection.setSelection(etext, position);
	}
	
	private void init() {
		btn_identifying_code.setOnClickListener(listener1);
		btn_sure.setOnClickListener(listener1);
		mTitleBarView.setCommonTitle(View.VISIBLE, View.VISIBLE, View.GONE,
				View.GONE);
		mTitleBarView.setTitleText(R.string.bindingtelephoneinfo1);
		mTitleBarView.setBtnLefticon(R.drawable.icon_leftarrow01_nor);
		// The back arrow finishes with an empty result, the same as the back key.
		mTitleBarView.setBtnLeftOnclickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("result", "");
				setResult(1, intent);
				finish();
			}
		});
	}
	
	/**
	 * Disables the code button and starts a timer that fires immediately and then every 1050 ms.
	 * The TimerTask runs off the main thread, so button changes go through timehandler.
	 */
	public void click(){
		StaticData.verification_flag = true;
		btn_identifying_code.setEnabled(false);
		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {//每隔约1秒 发送消息
				// The post-decrement posts the value before lowering it, so a countdown from 60
				// posts 60, 59 and so on, and the tick that posts 0 stops the timer.
				timehandler.sendEmptyMessage(StaticData.verification_time--);
			}
		}, 0,1050);
	}
	
	private void sendtelephone(){
		// The payload joins its fields with %: a leading 4, the phone number, 86 and the user
		// name.
		GetuiApplication.sendbroadcast(BroadcastType.B_GetVerifyCode_REQ, BroadcastType.I_GetVerifyCode, "4%"+CET_bindingtelphone.getText().toString()+ "%86%"+CET_username.getText().toString());
		myDialog = MyProgressDialog.show(mContext, getResources().getString(R.string.Send_please_later), false, true);
		// Timeout message 8 shows its toast after 30 seconds unless receiver removes it first.
		handler.sendEmptyMessageDelayed(8, 30000L);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Intent intent = new Intent();
			intent.putExtra("result", "");
			setResult(1, intent);
			finish();
			break;
		case KeyEvent.KEYCODE_MENU:
			break;
		}
		// The default key handling still runs after the custom cases.
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The countdown goes on from the saved time when the screen is opened again.
		if (timer != null) {
			timer.cancel();
		}
		// Any exception from unregisterReceiver is ignored.
		try {
			unregisterReceiver(receiver);
		} catch (Exception e) {
			
		}
	}
}
