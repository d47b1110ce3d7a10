/*
 * Edits a camera's on-screen display settings: whether to show the time, whether to show custom
 * text, and the text itself. On start, init posts message 3 to the handler, which loads the stored
 * values into the widgets and keeps a snapshot of them in SaveBuF. When the user leaves,
 * Comparableequals compares the widgets with that snapshot to decide whether a save is needed. A
 * save broadcasts an XML request and shows a progress dialog; then either the B_SetParam_RESP
 * receiver or a 60-second polling thread posts the result message. The saveoutflag field is shared
 * by the receiver, the Back key and that thread, so the thread stops once a reply or a cancel
 * arrives.
 */
package com.sellavio.set;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.sellavio.adapter.MyProgressDialog;
import com.sellavio.camerafamily360.R;
import com.sellavio.common.BroadcastType;
import com.sellavio.lib360.push.GetuiApplication;
import com.sellavio.util.ClearEditText;
import com.sellavio.util.MakeXML;
import com.sellavio.util.PreferenceUtil;
import com.sellavio.util.SavePreference;
import com.sellavio.util.ToastUtil;
import com.sellavio.view.TitleBarView;

public class OSD_set extends Activity{
	private Context mContext;
	private TitleBarView mTitleBarView;
	private CheckBox CB_display_time;
	private CheckBox CB_display_TEXT;
	private ClearEditText ET_text;
	private RelativeLayout RL_resolution;

	private Dialog myDialog;
	/**
	 * Volatile because the receiver and the Back key set it on the main thread while the save
	 * polling thread reads it.
	 */
	private volatile boolean saveoutflag = false;
	private String BroadcastTAG = "OSD_set";
	/**
	 * Read once, when the activity object is built; every preference key written below is formed
	 * from this id.
	 */
	private String devid = GetuiApplication.Choosed_DevID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.osd_set);
		mContext = this;
		findView();
		init();
		IntentFilter filter = new IntentFilter();
		filter.addAction(BroadcastType.B_SetParam_RESP);
		// Registered here and unregistered in onDestroy, so replies are heard only while this
		// activity exists.
		mContext.registerReceiver(receiver, filter);
	}
	
	/**
	 * 查找view
	 */
	private void findView(){
		mTitleBarView = (TitleBarView)findViewById(R.id.title_bar);
		CB_display_time = (CheckBox)findViewById(R.id.CB_display_time);
		CB_display_TEXT = (CheckBox)findViewById(R.id.CB_display_TEXT);
		ET_text = (ClearEditText)findViewById(R.id.ET_text);
		RL_resolution = (RelativeLayout)findViewById(R.id.RL_resolution);
	}
	
	/**
	 * 初始化
	 */
	private void init(){
		mTitleBarView.setCommonTitle(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
		mTitleBarView.setTitleText(R.string.osd_set);
		mTitleBarView.setBtnLefticon(R.drawable.icon_leftarrow01_nor);
		mTitleBarView.setBtnRightText(R.string.save);
		
		mTitleBarView.setBtnLeftOnclickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Unlike the Back key, this button starts a new save on every press while the
				// widgets differ from the snapshot, even if a save was already tried.
				if(!Comparableequals()){
					savechange();
				}else{
					OSD_set.this.finish();
					OSD_set.this.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
				}
			}
		});
		CB_display_time.setOnClickListener(listener1);
		CB_display_TEXT.setOnClickListener(listener1);
		
		// Loading goes through the handler's message 3, which also builds the SaveBuF snapshot
		// that Comparableequals reads.
		handler.sendEmptyMessage(3);
	}
	
	private boolean issaveflag = false;
	private void savechange(){
		// Set before the length check, so after any attempt, even one rejected as too long, a
		// second Back press in onKeyUp just finishes.
		issaveflag = true;
		String uftext = ET_text.getText().toString();
		char [] AryChar=uftext.toCharArray();
		int CNcount = 0;
		int ENcount = 0;
		for(int i=0;i<AryChar.length;i++){
			// The byte-then-char cast leaves a char unchanged only for values 0 to 127, so any
			// other char, such as a Chinese character, counts as two units.
			if((char)(byte)AryChar[i] != AryChar[i]){
				CNcount++;
			}else{
				ENcount ++;
			}
		}
		// Example: "Cam1" gives 4; four Chinese characters plus "ab" give 4*2+2 = 10 and pass;
		// eight Chinese characters give 16 and are rejected.
		int OverFlow = CNcount*2 + ENcount;
		if(OverFlow <= 14){
			// PUC_ID is post-incremented, so this request takes the current value and the next
			// request gets a higher one.
			String xml = MakeXML.getVIDEO_OSD_VALUE_Xml(""+GetuiApplication.PUC_ID ++, CB_display_time.isChecked()?"1":"0",
					CB_display_TEXT.isChecked()?"1":"0", ET_text.getText().toString());
			MakeXML.sendGXSBordcast(xml,BroadcastTAG); 
			// Cleared before the wait starts, so a flag left set by an earlier reply or cancel
			// does not end the new wait at once.
			saveoutflag = false;
			myDialog = MyProgressDialog.show(mContext, getResources().getString(R.string.communication),false,true);
			Thread savedelay = new Thread(){
				public void run() {
					try {
						// Polls every 100 ms for 600 rounds, about 60 seconds; if neither the
						// receiver nor the Back key sets saveoutflag in that time, message 2
						// reports failure.
						for(int k= 0;k<600;k++){
							Thread.sleep(100);
							if(saveoutflag){
								saveoutflag = false;
								return;
							}
						}
						handler.sendEmptyMessage(2);

					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			};
			savedelay.start();
		}else{
			// Text too long: nothing is sent and the activity stays open for editing.
			ToastUtil.toast(mContext, getResources().getString(R.string.osdinfo1));
		}
	}
	
	
	private String[] SaveBuF;
	//存储时判断之前是否改变过编辑框内容
	private boolean Comparableequals(){
		if(SaveBuF[0] != null && !SaveBuF[0].equals(CB_display_time.isChecked()?"1":"0") ){
			return false;
		}
		if(SaveBuF[1] != null && !SaveBuF[1].equals(CB_display_TEXT.isChecked()?"1":"0") ){
			return false;
		}
		if( SaveBuF[2] != null && !SaveBuF[2].equals(ET_text.getText().toString()) ){
			return false;
		}
		return true;
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back while a save is pending cancels it: the dialog closes, saveoutflag stops the
			// polling thread, and a stop request is broadcast; the activity stays open.
			if(myDialog!=null && myDialog.isShowing()){
				myDialog.dismiss();
				myDialog = null;
				saveoutflag = true;
				GetuiApplication.sendbroadcast(BroadcastType.B_StopSendParam_REQ, BroadcastType.I_StopSendParam,"");
				return super.onKeyUp(keyCode, event);
			}
			// With nothing changed, Back simply leaves; otherwise the first press tries a save and
			// a later press leaves without one.
			if(Comparableequals()){
				finish();
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
			}else{
				if(!issaveflag){
					savechange();
				}else{
					finish();
				}
			}
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mContext.unregisterReceiver(receiver);
	}
	
	/**
	 * CheckBox点击事件
	 */
	private View.OnClickListener listener1=new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// Only the text checkbox has a case, so clicking the time checkbox does nothing here;
			// INVISIBLE hides the text row but keeps its space in the layout.
			case R.id.CB_display_TEXT:
				if(CB_display_TEXT.isChecked()){
					RL_resolution.setVisibility(View.VISIBLE);
				}else{
					RL_resolution.setVisibility(View.INVISIBLE);
				}
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Runs on the main thread, and every message first closes any progress dialog. Codes: 0 saved,
	 * 1 network error, 2 save failed or timed out, 3 load stored values.
	 */
	private Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {

			if(myDialog!=null && myDialog.isShowing()){
				myDialog.dismiss();
				myDialog = null;
			}

			if(msg.what==0){
				ToastUtil.toast(mContext, getResources().getString(R.string.Save_successful));
				// Values are stored only after the device accepts them, so the next opening shows
				// what was confirmed.
				PreferenceUtil.write(mContext, "dev_id_" + devid, "OSDENTM", (CB_display_time.isChecked()?1:0)+"");
				PreferenceUtil.write(mContext, "dev_id_" + devid, "OSDENTXT", (CB_display_TEXT.isChecked()?1:0)+"");
				PreferenceUtil.write(mContext, "dev_id_" + devid, "OSDTEXT", ET_text.getText().toString());
				
				OSD_set.this.finish();
				OSD_set.this.overridePendingTransition(0,R.anim.activity_down);
			}
			else if(msg.what==1){
				ToastUtil.toast(mContext, getResources().getString(R.string.Network_anomalies_query_fails));
			}else if(msg.what==2){
				GetuiApplication.sendbroadcast(BroadcastType.B_StopSendParam_REQ, BroadcastType.I_StopSendParam,"");
				ToastUtil.toast(mContext, getResources().getString(R.string.failed_save));
				finish();
			}else if(msg.what==3){
				// A missing stored value leaves the checkbox unchecked; missing text leaves the
				// field as the layout set it.
				if(SavePreference.readOneDevInfo(mContext, devid, "OSDENTM") != null){
					if(SavePreference.readOneDevInfo(mContext, devid, "OSDENTM").equals("1")){
						CB_display_time.setChecked(true);
					}else{
						CB_display_time.setChecked(false);
					}
				}else{
					CB_display_time.setChecked(false);
				}
				if(SavePreference.readOneDevInfo(mContext, devid, "OSDENTXT") != null){
					if(SavePreference.readOneDevInfo(mContext, devid, "OSDENTXT").equals("1")){
						CB_display_TEXT.setChecked(true);
					}else{
						CB_display_TEXT.setChecked(false);
					}
				}else{
					CB_display_TEXT.setChecked(false);
				}
				if(SavePreference.readOneDevInfo(mContext, devid, "OSDTEXT") != null){
					ET_text.setText(SavePreference.readOneDevInfo(mContext, devid, "OSDTEXT"));
				}
				
				// The snapshot is taken after loading, so untouched settings let Back leave
				// without sending anything.
				SaveBuF = new String[]{(CB_display_time.isChecked()?1:0)+"",(CB_display_TEXT.isChecked()?1:0)+"",ET_text.getText().toString()};
				
				if(CB_display_TEXT.isChecked()){
					RL_resolution.setVisibility(View.VISIBLE);
				}else{
					RL_resolution.setVisibility(View.INVISIBLE);
				}
			}
		}
	};

	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();

			// 设置参数返回
			if (action.equals(BroadcastType.B_SetParam_RESP)) {
				// Set for any reply, so the polling thread stops whether the save worked or not.
				saveoutflag = true;
				String reply = intent.getStringExtra(BroadcastType.I_SetParam);
				// Only the exact reply "YES%" + tag + "%255" counts as success; any other text
				// goes down the failure path of message 2.
				if(reply.equals("YES%"+BroadcastTAG+"%255")){
					handler.sendEmptyMessage(0);
				}else{
					handler.sendEmptyMessage(2);
				}
			}
		}
	};
}
