/*
 * Hosts the main screen: a bottom tab bar switches four pages (device list, smart home, alarm
 * messages, photo album) inside one FrameLayout by hiding every page and then adding or showing
 * the chosen one. onCreate binds the views, copies server settings into shared static state and
 * sends the first configuration and alarm-list requests. Their replies come back as broadcasts to
 * the single receiver, which routes them to whichever fragment handed itself over through
 * onArticleSelected, onFragmentSelected or the static fragment slots. A Handler orders the offline
 * path: close video playback, wait, then broadcast resource recovery and offline. Several private
 * methods start threads that send fixed request broadcasts at timed intervals.
 */
package com.sellavio.camerafamily360;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syvorix.lib360net.AcountRelation.DevPoliceServiceList;
import com.syvorix.lib360net.Data.DevConnectMode;
import com.syvorix.lib360net.Data.DiscoverDeviceNode;
import com.syvorix.lib360net.Data.EnvBuffer;
import com.syvorix.lib360net.Data.LanDeviceList;
import com.syvorix.lib360net.Data.TerminalList;
import com.syvorix.lib360net.Util.SystemGC;
import com.syvorix.lib360net.Util.UtilYF;
import com.syvorix.lib360net.net.HandlerParam;
import com.syvorix.lib360net.net.PUANetInfoList;
import com.sellavio.activity.NewAlarm;
import com.sellavio.activity.WelcomeActivity;
import com.sellavio.adapter.ActionSheetDialog;
import com.sellavio.addhardware.Add_HardWare_Setname;
import com.sellavio.addhardware.FragmentEvent;
import com.sellavio.bean.ActivityCollector;
import com.sellavio.bean.DevListInfo;
import com.sellavio.common.BroadcastType;
import com.sellavio.common.DevAlarmList;
import com.sellavio.common.FileUtil;
import com.sellavio.common.GlobalArea;
import com.sellavio.common.LoginInfo;
import com.sellavio.common.PoliceServiceInfo;
import com.sellavio.common.RunState;
import com.sellavio.common.SendBroadcast;
import com.sellavio.common.SmartDeviceSampleNode;
import com.sellavio.common.SmartHomeControl;
import com.sellavio.data.DatabaseService;
import com.sellavio.fragment.DevListFatherFragment;
import com.sellavio.fragment.EditPushNewFragment;
import com.sellavio.fragment.PhotoFragment;
import com.sellavio.fragment.PushNewFatherFragment;
import com.sellavio.fragment.SendEditPushNewFragmentListener;
import com.sellavio.fragment.SettingFragment;
import com.sellavio.lib360.push.GetuiApplication;
import com.sellavio.set.Edit_Associated_account;
import com.sellavio.set.Save_Account;
import com.sellavio.smarthome.SmartHomeFragment;
import com.sellavio.util.AppUtil;
import com.sellavio.util.BadgeView;
import com.sellavio.util.GxsUtil;
import com.sellavio.util.PreferenceUtil;
import com.sellavio.util.SavePreference;
import com.sellavio.util.ToastUtil;
import com.taldaza.controlManager.NetService;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Implements the callback interfaces of the device-list, push-edit, settings and add-hardware
 * fragments so those fragments can report back. The fragment references they pass in are what the
 * receiver and the back key call into later.
 */
public class MainActivity extends FragmentActivity implements
		DevListFatherFragment.OnHeadlineSelectedListener,
		SendEditPushNewFragmentListener,
		SettingFragment.OnFinishListener, FragmentEvent.OnEventListener {
	private static final int TIME_OUT_TIME = 8;

	/** tag标签 */
	protected static final String TAG = "MainActivity";

	/** 底部按钮组 */
	private LinearLayout buttom_bar_group,buttomBarGroup;
	/** 设备列表与智能家居FragmentTAG */
	private Fragment newsFatherFragment,SmartHomeFragment;
	/** 相册页面FragmentTAG */
	private Fragment photoFragment;
	/** 消息编辑页面 */
	private EditPushNewFragment EditPushNewFragmentTAG = null;
	/** 分隔线与当前选中按钮 */
	private View line, currentButton;
	/** fragment布局 */
	private FrameLayout fl_content;
	/** 底部栏图标 */
	private ImageView img_alarmnews, img_device, img_myphoto, img_more,
			currentImage, img_smarthome;
	/** 有没有未读消息的小红点 */
	private ImageView Imag_newflag;
	/** 底部栏文字 */
	private TextView txt_alarmnews, txt_device, txt_myphoto, txt_more,
			currentText, txt_smarthome;

	/** 设备按钮 */
	private RelativeLayout RL_BTN_device;
	/** 报警按钮 */
	private RelativeLayout RL_BTN_alarmnews;
	/** 相册按钮 */
	private RelativeLayout RL_BTN_myphoto;
	/** 智能家居按钮 */
	private RelativeLayout RL_BTN_smarthome;
	/** 消息中心页面FragmentTAG */
	private Fragment pushNewFatherFragment;
	/**
	 * Reused holder for PhotoFragmentTAG cast to the photo callback type; it is reassigned right
	 * before every call, so it holds no state between calls.
	 */
	private PhotoListener PhotoListener;
	/**
	 * Holder for pushNewFatherFragment cast to the back callback; assigned just before use in
	 * onKeyUp.
	 */
	private FatherEditPushListener fathereditpushListener;
	/** 设备列表页面子项的类 */
	private YourListener mYourListener;
	/** 智能家居命令回调 */
	private Add_HardWare_Setname.AddHardwareReflashListener addHardwareReflashListener;
	/** 设置页面回调 */
	private SettingListener settingListener;
	/**
	 * Holder for EditPushNewFragmentTAG; assigned just before each onEditPushChange call in the
	 * receiver and in onGetHowSort.
	 */
	private EditPushListener editpushListener;

	/** Fragment */
	private Fragment nowTAG;// 记录更新哪一个
	/** 上次按返回键的时间 */
	private long firstTime = 0;
	/** 没读消息个数 */
	private TextView noreadflag;
	/** 按钮等级 */
	private int mLevel = 1;
	/** 数据库 */
	private DatabaseService UserDBservice;
	/**
	 * Same object as this activity, stored once in onCreate so inner listeners and the receiver
	 * can pass it as a Context.
	 */
	private Context mContext;
	/**
	 * Set only by the photo tab listener. The back key and the choose-file broadcast reach the
	 * photo page through it, and both skip the call while it is null, that is, before the photo
	 * tab has been opened once.
	 */
	private Fragment PhotoFragmentTAG = null;
	/** 系统toast */
	private Toast toast;
	/** 角标 */
	private BadgeView badge;
	/** 角标颜色 */
	private int droidRed = Color.parseColor("#CCFF0000");
	/** 当前是哪个按钮 */
	private int which_choose = 1;
	private ActionSheetDialog mydialog;
	/**
	 * Guards the registration in onResume so the full action filter is registered once per
	 * activity instance, however often the activity resumes; onDestroy does the matching
	 * unregister.
	 */
	private boolean receiverRegistered = false;

	/**
	 * Click handler that only dismisses mydialog; it assumes mydialog has been assigned before a
	 * click can reach it.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			mydialog.dismiss();
		}
	};

	/**
	 * Runs on the main thread and sequences the login and offline steps by message code: 0 and 2
	 * report the login result, 10 starts the offline sequence, and 11 finishes it after a delay.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Code 0 marks login as done, then asks for the internet device list. The reply
			// arrives in the receiver as B_InternetDevlist_RESP.
			if (msg.what == 0) {
				ToastUtil.gxsLog("登录成功main");
				GetuiApplication.loginOK = true;
				// The content is the stored login user name and the current password joined by
				// '%', for example "name%secret".
				GetuiApplication.sendbroadcast(
						BroadcastType.B_InternetDevlist_REQ,
						BroadcastType.I_InternetDevlist,
						PreferenceUtil.readString(mContext, "dev_login_",
								"LOGIN_CET_username")
								+ "%" + GetuiApplication.PassWord);
			} else if (msg.what == 2) {
				// Code 2 only shows the wrong-account-or-password message; no state changes.
				ToastUtil.toast(mContext, getResources().getString(
						R.string.Login_failed_account_or_password_mistake));
			} else if (msg.what == 10) {
				// 先关闭视频播放界面再回收资源
				if (closevideoplayactivity()) {
					// Code 10 is posted by the receiver on the "NO%-500" and "NO%-400" device-list
					// replies. When the close broadcast went out, the recovery step waits 2000 ms
					// instead of 1000 ms, giving the player screen more time to shut before
					// resources are reclaimed.
					handler.sendEmptyMessageDelayed(11, 2000);
				} else {
					handler.sendEmptyMessageDelayed(11, 1000);
				}
			} else if (msg.what == 11) {
				// Code 11 always runs after code 10. It first broadcasts resource recovery through
				// the SendBroadcast singleton, then the offline response, in that order.
				SendBroadcast mBroadcast = SendBroadcast.getInstance();
				mBroadcast.sendBroadcastAPI(
						BroadcastType.B_ResourcesRecovery_REQ,
						BroadcastType.I_ResourcesRecovery, "YES");
				GetuiApplication.sendbroadcast(BroadcastType.B_OFFLINE_RESP,
						"", "");
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mContext = MainActivity.this;
		// Registers this activity in the shared ActivityCollector; onDestroy removes it, so the
		// two calls must stay paired.
		ActivityCollector.addActivity(MainActivity.this);
		// 获取手机分辨率
		GetuiApplication.getMetrics = getMetrics(MainActivity.this);
		// 友盟自动更新
		UmengUpdateAgent.update(this);
		UmengUpdateAgent.setDeltaUpdate(false);
		// 友盟统计加密
		AnalyticsConfig.enableEncrypt(true);
		// Starts a feedback sync as soon as the screen is created; the agent is not kept in a
		// field.
		FeedbackAgent agent = new FeedbackAgent(this);
		agent.sync();

		// 初始化控件
		findView();
		// The pages that Android restores after a recreation, so that hideFragments hides them too.
		if (savedInstanceState != null) {
			FragmentManager fm = getSupportFragmentManager();
			newsFatherFragment = fm.findFragmentByTag("newsFatherFragment");
			pushNewFatherFragment = fm.findFragmentByTag("pushNewFatherFragment");
			photoFragment = fm.findFragmentByTag("photoFragment");
			SmartHomeFragment = fm.findFragmentByTag("SmartHomeFragment");
		}
		// 初始化参数
		init();
		UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo()
				+ " MainActivity onCreate   yf 2015-0723 16:23  ");
		// The application instance may be null here; this method and the push-thread start further
		// down both check it before use.
		if (GetuiApplication.mApplication != null) {
			GetuiApplication.mApplication.removeNotification();
		}

		// Drops the cached per-device connection modes so every device is reached afresh; the
		// receiver does the same when connectivity changes.
		DevConnectMode.cleanDevConnectModeList();
		// Points the network layer's main server at the top-level server held in GlobalArea before
		// any request below is sent.
		EnvBuffer.mainSvr = GlobalArea.topSvr;
		EnvBuffer.port = GlobalArea.topPort;
		// Both flags are set true unconditionally, so the configuration request below always goes
		// out on create. StartGetPUAInfo stays true until the first successful internet
		// device-list reply starts the PUA info update and clears it.
		GlobalArea.StartGetCFG = true;
		GlobalArea.StartGetPUAInfo = true;

		if (GlobalArea.StartGetCFG) {
			GlobalArea.StartGetCFG = false;
			sendbroadcast(BroadcastType.B_CFGUpdate_REQ,
					BroadcastType.I_CFGUpdate, "YES");
		}

		// Must run after the server settings above, since it reads the login info and sends the
		// first alarm-list request.
		startAutoReferAlarmMsg();

		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Checked once at creation; later plug and unplug events are handled by the
		// ACTION_HEADSET_PLUG branch of the receiver.
		boolean wiredHeadsetOn = audioManager.isWiredHeadsetOn();

		UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo()
				+ "  set  set #############################  " + wiredHeadsetOn
				+ "  imei: " + GlobalArea.getPhoneID());

		if (wiredHeadsetOn) {
			YFProcessSpeak();
		}

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		// This first registration listens only for connectivity changes. onResume registers the
		// same receiver object again with the app's own actions, and one unregister in onDestroy
		// removes it.
		registerReceiver(receiver, intentFilter);

		if (GetuiApplication.mApplication != null) {
			UtilYF.Log(
					UtilYF.KeyProcess,
					TAG,
					UtilYF.getLineInfo()
							+ "openUserPushEnableThreadFunopenUserPushEnableThreadFunopenUserPushEnableThreadFunopenUserPushEnableThreadFun ");
			// These background threads live on the application object and are started only when it
			// exists; otherwise only the null case is logged.
			GetuiApplication.mApplication.startopenUserPushEnableThread();
			GetuiApplication.mApplication.startAPPSvrInfoThreadFun();
		} else {
			UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo()
					+ " NULLLLLLLLLLLLLLLLLLLLLL  nulllll");
		}
	}

	/**
	 * Sends a plain broadcast from this activity's context, carrying one string extra:
	 * BroadcastMsg becomes the action and BroadcastContent the extra's key.
	 */
	private void sendbroadcast(String BroadcastMsg, String BroadcastContent,
			String msg) {
		Intent intent = new Intent();
		intent.setAction(BroadcastMsg);
		intent.putExtra(BroadcastContent, msg);
		UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo()
				+ "  BroadcastMsgBroadcastMsgBroadcastMsgBroadcastMsg    "
				+ BroadcastMsg);
		sendBroadcast(intent);

	}

	/**
	 * Starts the background GC thread, clears the pending internet device-list state, and builds
	 * the first alarm-list query. The query goes out only when the login info is complete.
	 */
	private void startAutoReferAlarmMsg() {
		SystemGC.startSystemGCThreadFun();

		HandlerParam.cleanGetInternetDevList();

		DevAlarmList dal = new DevAlarmList();

		// The login info supplies the work server, port, last user and password that the alarm
		// query is sent to and with.
		LoginInfo aInfo = GetuiApplication.getLoginInfo();
		String phoneID = GetuiApplication.getPHONE_IMEI();

		dal.setDevID("AX-YF");
		// The highest alarm id already stored locally; the server is asked for alarms after it.
		long tid = GetuiApplication.getMAXTidFromDatebaseservice();
		// The request is sent only when StringValidity accepts all four strings and tid is not
		// negative. For example, tid -1 or an empty work server skips the request and logs a
		// serious error instead.
		if (true == UtilYF.StringValidity(TAG, TAG + UtilYF.getLineInfo(),
				aInfo.getWorkSvr(), aInfo.getLastUser(), aInfo.getPassword(),
				phoneID) && tid >= 0) {
			UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo()
					+ "getWorkSvr " + aInfo.getWorkSvr() + " "
					+ aInfo.getWorkPort() + " getLastUser " + aInfo.getLastUser()
					+ " tid " + tid);

			dal.setTransIP(aInfo.getWorkSvr());
			dal.setTransport(aInfo.getWorkPort());
			// The work port is used both as the transport port and as the message port.
			dal.setMsgPort(aInfo.getWorkPort());
			dal.setTid(tid);
			dal.setUser(aInfo.getLastUser());
			dal.setPassword(aInfo.getPassword());
			dal.setPhoneID(phoneID);

			// tid为0时从两天前开始取
			if (tid == 0) {
				// For tid > 0 no start time is set, so the query runs from the tid alone.
				dal.setStartTime(UtilYF.get2DayBCurrentDateTime());
			}
			// The query travels through GlobalArea, not the intent; the broadcast content is only
			// "YES", so the parameters must be stored before the broadcast.
			GlobalArea.setDevAlarmList(dal);
			GetuiApplication.sendbroadcast(
					BroadcastType.B_ReferAlarmInfoList_REQ,
					BroadcastType.I_ReferAlarmInfoList, "YES");

		} else {
			UtilYF.Log(UtilYF.SeriousError, TAG, UtilYF.getLineInfo()
					+ "   tid    er   " + tid + "  svr: " + aInfo.getWorkSvr());
		}
	}

	/**
	 * 方法描述：findView方法 <br>
	 */
	private void findView() {
		// 找到底部按钮组
		buttomBarGroup = (LinearLayout) findViewById(R.id.buttom_bar_group);
		// 找到设备按钮
		img_device = (ImageView) findViewById(R.id.img_device);
		txt_device = (TextView) findViewById(R.id.txt_device);
		RL_BTN_device = (RelativeLayout) findViewById(R.id.RL_BTN_device);
		// 找到底部按钮组
		buttom_bar_group = (LinearLayout) findViewById(R.id.buttom_bar_group);
		// 找到fragment布局
		fl_content = (FrameLayout) findViewById(R.id.fl_content);
		line = findViewById(R.id.line);
		// 找到报警按钮
		img_alarmnews = (ImageView) findViewById(R.id.img_alarmnews);
		Imag_newflag = (ImageView) findViewById(R.id.Imag_newflag);
		txt_alarmnews = (TextView) findViewById(R.id.txt_alarmnews);
		RL_BTN_alarmnews = (RelativeLayout) findViewById(R.id.RL_BTN_alarmnews);
		// 找到相册按钮
		img_myphoto = (ImageView) findViewById(R.id.img_myphoto);
		txt_myphoto = (TextView) findViewById(R.id.txt_myphoto);
		RL_BTN_myphoto = (RelativeLayout) findViewById(R.id.RL_BTN_myphoto);

		// 找到更多
		img_more = (ImageView) findViewById(R.id.img_more);
		txt_more = (TextView) findViewById(R.id.txt_more);
		// 找到智能家居
		txt_smarthome = (TextView) findViewById(R.id.txt_smarthome);
		img_smarthome = (ImageView) findViewById(R.id.img_smarthome);
		RL_BTN_smarthome = (RelativeLayout) findViewById(R.id.RL_BTN_smarthome);

		noreadflag = (TextView) findViewById(R.id.noread);
		// The unread-count badge is drawn on the noread text view; setnoread changes its text and
		// visibility.
		badge = new BadgeView(MainActivity.this, noreadflag);
		// Publishes the badge and the bar, line and content views statically, so other classes can
		// update them without holding this activity.
		GxsUtil.badge = badge;
		GetuiApplication.buttom_bar_group = buttom_bar_group;
		GetuiApplication.line = line;
		GetuiApplication.fl_content = fl_content;
	}

	/**
	 * 方法描述：init方法 <br>
	 */
	private void init() {
		// Every tab's behaviour lives in its listener; init then selects a tab with performClick
		// so the same code path builds the first page.
		RL_BTN_device.setOnClickListener(devicesOnClickListener);
		RL_BTN_alarmnews.setOnClickListener(alarmnewsOnClickListener);
		RL_BTN_myphoto.setOnClickListener(myphotoOnClickListener);
		RL_BTN_smarthome.setOnClickListener(SmartHomeOnClickListener);

		// A flag ending in "1" opens the alarm tab first. Any other value, or null, opens the
		// device tab and sets the unread indicators.
		if (GetuiApplication.firstgotoflag != null
				&& GetuiApplication.firstgotoflag.endsWith("1")) {
			// performClick runs the alarm listener at once: it adds the message page and marks the
			// tab selected.
			RL_BTN_alarmnews.performClick();
			ToastUtil.gxsLog("restart", "GetuiApplication.firstgotoflag="
					+ GetuiApplication.firstgotoflag);
		} else {
			RL_BTN_device.performClick();// 默认选择设备
			ToastUtil.gxsLog("restart", "GetuiApplication.firstgotoflag2="
					+ GetuiApplication.firstgotoflag);
			// Switches the alarm icon to its new-message form only when the database holds at
			// least one unread alarm. setnoread then hides the badge for 0 or shows the count.
			if (ishavenoreadnews() > 0) {

				img_alarmnews
						.setBackgroundResource(R.drawable.tab_messagenew_nor);
			}
			setnoread(GxsUtil.badge, ishavenoreadnews(), GxsUtil.droidRed);
		}

		if (GetuiApplication.firstgotoflag != null) {
			// Cleared after use, so a later recreation of this activity opens the device tab
			// unless the flag is set again.
			GetuiApplication.firstgotoflag = null;
		}
		// 系统音量调到最大
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Records the current music volume before raising it to the maximum, so onDestroy can put
		// it back. If the volume is already at the maximum, nothing is changed and nothing is
		// restored.
		if (am != null) {
			// 系统最大音量
			GlobalArea.MaxSound = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// 目前当前音量
			GlobalArea.currentSound = am
					.getStreamVolume(AudioManager.STREAM_MUSIC);
			if (GlobalArea.currentSound != GlobalArea.MaxSound) {
				am.setStreamVolume(AudioManager.STREAM_MUSIC,
						GlobalArea.MaxSound, 0);
			}
		}

		// Any exception from savelogininfo is dropped, so a failure there neither stops the screen
		// nor reaches the caller.
		try {
			savelogininfo();
		} catch (Exception e) {
		}

	}

	// 需要时转到欢迎界面，否则保存登录信息
	public void savelogininfo() {
		// When the application decides the welcome screen is needed, that screen starts and this
		// activity finishes. Otherwise the current servers, ports, user name, password and login
		// time are written to the "dev_login_" preferences.
		if (GetuiApplication.gotowelcomeactivity(mContext)) {
			Intent mIntent = new Intent(mContext, WelcomeActivity.class);
			mContext.startActivity(mIntent);
			finish();
		} else {
			PreferenceUtil.write(mContext, "dev_login_", "topSvr",
					GlobalArea.topSvr);
			PreferenceUtil.write(mContext, "dev_login_", "topPort",
					GlobalArea.topPort);
			PreferenceUtil.write(mContext, "dev_login_", "LoginSvr",
					GlobalArea.LoginSvr);
			PreferenceUtil.write(mContext, "dev_login_", "LoginPort",
					GlobalArea.LoginPort);
			PreferenceUtil.write(mContext, "dev_login_", "UserName",
					GetuiApplication.UserName);
			PreferenceUtil.write(mContext, "dev_login_", "PassWord",
					GetuiApplication.PassWord);
			// 获取现在时间
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
			// The pattern yields a 19-character local time such as year-month-day
			// hour:minute:second, all zero-padded.
			PreferenceUtil.write(mContext, "dev_login_", "LastLoginTime",
					df.format(new Date()));// 最后登录时间
		}
	}

	/**
	 * 通过当前对象显示未选中图片
	 * 
	 * @param v
	 * @return
	 */
	private int getlastimgid(View v) {
		// Returns 0 when v is null (no tab selected yet) or is not one of the four tab icons;
		// setButton never uses the value in that case.
		int i = 0;
		if (v != null) {
			switch (v.getId()) {
			case R.id.img_device:
				i = R.drawable.tab_video_nor;
				break;
			case R.id.img_alarmnews:
				// The alarm tab falls back to the new-message icon while unread alarms exist, so
				// leaving the tab keeps the unread mark.
				if (ishavenoreadnews() > 0) {
					i = R.drawable.tab_messagenew_nor;
				} else {
					i = R.drawable.tab_message_nor;
				}
				break;
			case R.id.img_myphoto:
				i = R.drawable.tab_photo_nor;
				break;
			case R.id.img_smarthome:
				i = R.drawable.smarthome_nor;
				break;
			default:
				break;
			}

		}
		return i;
	}

	/**
	 * 查数据库中未读报警的条数
	 * 
	 * @return
	 */
	private int ishavenoreadnews() {
		// Creates the database service lazily on first use. Both paths through init call this
		// method, so the alarm-refresh branch of the receiver can use UserDBservice directly
		// afterwards.
		if (UserDBservice == null) {
			UserDBservice = new DatabaseService(MainActivity.this);
		}
		// Counts unread alarms for the current user on the alarm server. Each call is a new
		// database query, and the tab code calls it several times per click.
		return UserDBservice.findallNoReadAlarmInfo(GetuiApplication.UserName,
				NetService.AlarmServerAddress);
	}

	/**
	 * 用于处理按钮事件
	 * 
	 * @param v
	 * @param lastimg
	 *            上一个图标
	 * @param lastimgid
	 *            上一个图标id
	 * @param nowimg
	 *            现在的图标
	 * @param nowimgid
	 *            现在的图标id
	 */
	private void setButton(View v, ImageView lastimg, int lastimgid,
			ImageView nowimg, int nowimgid, TextView lasttxt, TextView nowtxt) {
		// 如果上次选项不为空并且上次选项跟现在选项不为同一个
		if (currentButton != null && currentButton.getId() != v.getId()) {
			// Runs only when a different tab was selected before. On the first selection
			// currentButton and currentImage are still null, so lastimg and lasttxt are never
			// touched. Re-enabling the old button lets it take taps again.
			currentButton.setEnabled(true);
			lastimg.setBackgroundResource(lastimgid);
			lasttxt.setTextColor(Color.parseColor("#7a7e82"));
		}
		// The chosen tab's button is disabled, so further taps on it do nothing until another tab
		// re-enables it.
		v.setEnabled(false);
		nowimg.setBackgroundResource(nowimgid);
		nowtxt.setTextColor(Color.parseColor("#11baf2"));
		// These three fields are the "last" values passed into the next setButton call by every
		// tab listener.
		currentButton = v;
		currentImage = nowimg;
		currentText = nowtxt;
	}

	/**
	 * 用于转到报警信息界面
	 * 
	 * @param devid
	 */
	private void gotonewalarmshow(String devid) {
		// Builds a NewAlarm launch from the static alarm fields; only the device id comes from the
		// argument, while date, device name and area name must already be set on GetuiApplication.
		if (UserDBservice == null) {
			UserDBservice = new DatabaseService(mContext);
		}
		Intent intent = new Intent();
		// Stored statically before it goes into the bundle, so the static field and the extra hold
		// the same id.
		GetuiApplication.newalarmDevID = devid;
		GetuiApplication.getMAXTidFromDatebaseservice();
		intent.setClass(mContext, NewAlarm.class);
		Bundle bundle = new Bundle();
		bundle.putString("newalarmDevID", GetuiApplication.newalarmDevID);
		bundle.putString("newalarmDate", GetuiApplication.newalarmDate);
		bundle.putString("newalarmDevname", GetuiApplication.newalarmDevname);
		bundle.putString("newalarmAreaName", GetuiApplication.newalarmAreaName);
		intent.putExtras(bundle);
		startActivity(intent);

	}

	/**
	 * 强行开启音箱
	 * 
	 */

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void YFProcessSpeak() {
		// Calls AudioSystem.setForceUse through reflection because that class is not part of the
		// public SDK. Each failing step only prints its stack trace.
		Class audioSystemClass = null;
		try {
			audioSystemClass = Class.forName("android.media.AudioSystem");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		Method setForceUse = null;
		try {
			setForceUse = audioSystemClass.getMethod("setForceUse", int.class,
					int.class);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}

		try {
			// setForceUse is static, so the target object passed is null; the two int arguments
			// are passed as they are.
			setForceUse.invoke(null, 1, 1);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 查找当前运行状态对应设备在列表中的位置，没有则返回-1
	 * 
	 * @return
	 */
	private int ishaveRunState() {
		// Linear search of the shared runtime list for the device named by GlobalArea's current
		// run state. It returns the first matching index, or -1 when no entry matches.
		int notfound = -1;
		for (int i = 0; i < GxsUtil.DevlistruntimeInfos.size(); i++) {
			if (GxsUtil.DevlistruntimeInfos.get(i).getDevID()
					.equals(GlobalArea.getRunState().getDevID())) {
				return i;
			}
		}
		return notfound;
	}

	// 返回键处理
	@Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every other key goes to the superclass. Returning
        // false for back in the edit modes keeps the activity open.
        boolean state = true;
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            // In photo edit mode, back is handed to the photo page with (null, 0) and the activity
            // stays open. With no photo page yet, the key is still consumed.
            if (GetuiApplication.is_Edit_photoinfo_flag) {
                try {
                    if (PhotoFragmentTAG != null) {
                        PhotoListener = (PhotoListener) PhotoFragmentTAG;
                        PhotoListener.onPhotoBack(null, 0);
                    }
                } catch (ClassCastException e) {
                    ToastUtil.gxsLog("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxx出错啦");
                    throw new ClassCastException(toString()
                            + " must implement OnHeadlineSelectedListener");
                }
                state = false;
            } else if (GetuiApplication.is_Edit_alarminfo_flag
                    .equals("true")) {
                try {
                // In alarm edit mode (the flag is the string "true"), back goes to the message
                // page with (null, 1) instead of leaving.
                if(pushNewFatherFragment!=null){
                    fathereditpushListener = (FatherEditPushListener) pushNewFatherFragment;
                    fathereditpushListener.onEditPushBack(null, 1);
                }
                } catch (ClassCastException e) {
                    throw new ClassCastException(toString()
                            + " must implement OnHeadlineSelectedListener");
                }
                state = false;
            } else {
                // Exits only on a second press within 2000 ms. Example: firstTime 0 and a press at
                // 5000 gives 5000 > 2000, so the hint shows and firstTime becomes 5000; a press at
                // 6500 gives 1500 and exits, while one at 7600 gives 2600 and shows the hint
                // again.
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 2000) {// 两秒内再按一次才退出
                    ToastUtil.toast(
                            mContext,
                            getResources().getString(
                                    R.string.Again_according_exit_program), Toast.LENGTH_SHORT);
                    firstTime = secondTime;// 更新firstTime
                } else {// 如果连续两次的话系统就退出了
                    UtilYF.Log(
                            UtilYF.KeyProcess,
                            TAG,
                            UtilYF.getLineInfo()
                                    + "llllllllllllllllllllllll 22 xxxx  KEYCODE_BACK");
                    // The exit request goes out before finish, so other components can react while
                    // the activity still exists.
                    sendbroadcast(BroadcastType.B_ExitSystem_REQ,
                            BroadcastType.I_ExitSystem, "YES");
                    try {// 延时以让其他地方接收处理;
                        // The 100 ms sleep blocks the main thread briefly to give receivers of the
                        // exit broadcast time to run.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    finish();
                    state = super.onKeyUp(keyCode, event);
                }
            }
            break;
        default:
            state = super.onKeyUp(keyCode, event);
        }
        return state;
    }
	/**
	 * Device tab: hides all pages, brings the bottom bar back if a page hid it, then adds the
	 * device-list page once or shows the existing one.
	 */
	private View.OnClickListener devicesOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction(); 
            hideFragments(ft);    
            // A page can hide the bar through B_Getbuttom_bar_group_REQ. Fresh layout params are
            // built here, since the rule placing the content above the divider line must be set
            // again.
            if(buttom_bar_group.getVisibility() == View.GONE){
                buttom_bar_group.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                param.addRule(RelativeLayout.ABOVE, R.id.line);
                fl_content.setLayoutParams(param);
            }   
            // Looked up by tag each time, so an instance kept by the FragmentManager, including
            // one restored after recreation, is reused instead of being added twice.
            newsFatherFragment = getSupportFragmentManager()
                    .findFragmentByTag("newsFatherFragment");
            if (newsFatherFragment == null) {
                newsFatherFragment = new DevListFatherFragment();
                ft.add(R.id.fl_content, newsFatherFragment, "newsFatherFragment");
                ToastUtil.gxsLog("hide", "newsFatherFragment新建");
            } else {
                ft.show(newsFatherFragment);
                ToastUtil.gxsLog("hide", "newsFatherFragment显示");
            }
            // commitAllowingStateLoss does not throw when the activity state is already saved, for
            // example when a tab is selected during a restart; that transaction may then be
            // missing after a restore.
            ft.commitAllowingStateLoss();
            // which_choose records the active tab: 1 device, 2 smart home, 3 alarm messages, 4
            // photo.
            which_choose = 1;
                setButton(v, currentImage, getlastimgid(currentImage),
                        img_device, R.drawable.tab_video_pre,
                        currentText, txt_device);
        }
	};
	private View.OnClickListener alarmnewsOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction(); 
            hideFragments(ft);
            // 显示消息中心Fragment
            pushNewFatherFragment = getSupportFragmentManager()
                    .findFragmentByTag("pushNewFatherFragment");
            if (pushNewFatherFragment == null) {
                pushNewFatherFragment = new PushNewFatherFragment();
                ft.add(R.id.fl_content, pushNewFatherFragment, "pushNewFatherFragment");
                ToastUtil.gxsLog("hide", "pushNewFatherFragment新建");
            } else {
                // Returning to the message page while it is in edit mode turns the bottom bar on
                // through the application object before the page is shown.
                if(GetuiApplication.is_Edit_alarminfo_flag.equals("true")){
                    GetuiApplication.buttom_bar_show(true);
                }
                ft.show(pushNewFatherFragment);
                ToastUtil.gxsLog("hide", "pushNewFatherFragment显示");
            }
            ft.commitAllowingStateLoss();
            which_choose = 3;
            // The selected alarm icon has two forms, chosen by whether unread alarms remain in the
            // database.
            int drawable = R.drawable.tab_message_pre;
            if(ishavenoreadnews()>0){
                drawable = R.drawable.tab_messagenew_pre;
            }
            // The new-message flag is hidden once the user opens the alarm tab.
            Imag_newflag.setVisibility(View.INVISIBLE);
            setButton(v, currentImage, getlastimgid(currentImage), img_alarmnews, drawable, currentText, txt_alarmnews);
		}
	};
	private View.OnClickListener myphotoOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction(); 
            hideFragments(ft);
            photoFragment = getSupportFragmentManager()
                    .findFragmentByTag("photoFragment");
            if(photoFragment == null){
                photoFragment = new PhotoFragment();
                ft.add(R.id.fl_content, photoFragment, "photoFragment");
                ToastUtil.gxsLog("hide", "photoFragment新建");
            }else{
                ((PhotoFragment)photoFragment).refreshmsg();
                ft.show(photoFragment);
                ToastUtil.gxsLog("hide", "photoFragment显示");
            }
            ft.commitAllowingStateLoss();
            which_choose = 4;
            setButton(v, currentImage, getlastimgid(currentImage),
                    img_myphoto, R.drawable.tab_photo_pre,
                    currentText, txt_myphoto);
            // Kept so the back key and the choose-file broadcast can reach the photo page after it
            // is created.
            PhotoFragmentTAG = photoFragment;
            
		}
	};
	// 智能家居按钮
	private View.OnClickListener SmartHomeOnClickListener = new View.OnClickListener() {
        // Smart home tab: same hide-then-add-or-show pattern as the other tabs, using the
        // "SmartHomeFragment" tag.
        @Override
        public void onClick(View v) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction(); 
            hideFragments(ft);    
            SmartHomeFragment = getSupportFragmentManager()
                    .findFragmentByTag("SmartHomeFragment");
            if (SmartHomeFragment == null) {
                SmartHomeFragment = new SmartHomeFragment();
                // Only a newly created page is published here; the configuration-update branch of
                // the receiver reloads the page through this static slot.
                GetuiApplication.SmarthomeFragmentBUF=SmartHomeFragment;
                ft.add(R.id.fl_content, SmartHomeFragment, "SmartHomeFragment");
                ToastUtil.gxsLog("hide", "SmartHomeFragment新建");
            } else {
                ft.show(SmartHomeFragment);
                ToastUtil.gxsLog("hide", "SmartHomeFragment显示");
            }
            ft.commitAllowingStateLoss();
            which_choose = 2;
            setButton(v, currentImage, getlastimgid(currentImage),
                     img_smarthome, R.drawable.smarthome_pre,
                    currentText, txt_smarthome);
        }
    };

	// 得到当前分辨率密度
	public static float getMetrics(Activity mcontext) {
		// Returns the display density factor: for example, 2.0 means one dp is two pixels.
		// onCreate stores it in GetuiApplication.getMetrics.
		DisplayMetrics metrics = new DisplayMetrics();
		Display display = mcontext.getWindowManager().getDefaultDisplay();
		display.getMetrics(metrics);
		return metrics.density;
	}

	/**
	 * 广播接收者
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		// One receiver handles every action registered in onCreate and onResume. The action is
		// compared branch by branch, and page updates are delivered through whichever fragment
		// reference is currently stored.
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(
					BroadcastType.B_ReportLanDevListState_REQ)) {
				try {
					// nowTAG is the device-list page registered through onArticleSelected. The
					// cast throws if that page does not implement YourListener, and the call is
					// skipped while no page has registered.
					mYourListener = (YourListener) nowTAG;
					if (mYourListener != null) {
						mYourListener.onSomeChange("nativeList", 1);
					}
				} catch (ClassCastException e) {
					throw new ClassCastException(
							"must implement OnHeadlineSelectedListener");
				}
			} else if (intent.getAction().equals(
					BroadcastType.B_InternetDevlist_RESP)) {
				String reply = intent
						.getStringExtra(BroadcastType.I_InternetDevlist);
				// The reply has the form result%code. "YES%0" refreshes the web device list,
				// "NO%-1" shows a failure toast, and "NO%-500" and "NO%-400" start the offline
				// sequence through handler code 10 after 100 ms.
				if (reply.equals("YES%0") == true) {
					System.out.println("gxs获取外网设备列表成功");
					ToastUtil.gxsLog("gggg", "gxs获取外网设备列表成功");

					// Starts the PUA info update only on the first successful reply after
					// onCreate, then clears the flag so later replies skip it.
					if (GlobalArea.StartGetPUAInfo) {
						PUANetInfoList.startPuaNetInfoUpdateFun();
						GlobalArea.StartGetPUAInfo = false;
					}

					try {
						mYourListener = (YourListener) nowTAG;
						if (mYourListener != null) {
							mYourListener.onSomeChange("webList", 2);
						}
					} catch (ClassCastException e) {
						throw new ClassCastException(
								"must implement OnHeadlineSelectedListener");
					}
				} else if (reply.equals("NO%-1") == true) {
					ToastUtil.toast(
							mContext,
							getResources()
									.getString(R.string.Failed_get_list));
				} else if (reply.equals("NO%-500") == true) {

					handler.sendEmptyMessageDelayed(10, 100);
				}else if (reply.equals("NO%-400") == true) {
					// The "NO%-400" reply additionally sets is_terminal_close_flag to 1 before the
					// same offline sequence runs.
					GetuiApplication.is_terminal_close_flag = 1;
					
					handler.sendEmptyMessageDelayed(10, 100);
				}
			} else if (intent.getAction().equals(
					BroadcastType.B_ReferAlarmInfoList_RESP)) {
				String reply = intent
						.getStringExtra(BroadcastType.I_ReferAlarmInfoList);
				// Only a "YES" reply marks the push refresh as complete and stores the refresh
				// time. The message page is reloaded only while no push refresh is in progress.
				if (reply.equals("YES")) {
					GetuiApplication.PushFreshenOK = true;

					ToastUtil.gxsLog("Edit", "mainactivity收到刷新消息成功广播");

					AppUtil.setRefreashTime(MainActivity.this, 1);
					if (!GetuiApplication.PushFreshening) {
						ToastUtil.gxsLog("Edit", "mainactivity发送刷新消息界面请求");
						
						try {
							if (EditPushNewFragmentTAG != null) {
								editpushListener = EditPushNewFragmentTAG;
								// Reloads the message edit page with (null, 1) once the new alarm
								// list has arrived.
								editpushListener.onEditPushChange(null, 1);
							}
						} catch (ClassCastException e) {
							throw new ClassCastException(
									MainActivity.this.toString()
											+ " must implement EditPushNewFragmentTAG");
						}
					}
				}
			} else if (intent.getAction().equals(
					BroadcastType.B_Thumbnail_RESP)) {
				try {
					mYourListener = (YourListener) nowTAG;
					if (mYourListener != null) {
						mYourListener.onSomeChange("clearimageloader", 0);
					}
				} catch (ClassCastException e) {
					throw new ClassCastException(
							"must implement OnHeadlineSelectedListener");
				}
			} else if (intent.getAction().equals(
					BroadcastType.B_CFGUpdate_RESP)) {
				// The extra holds the id of the device whose configuration file was updated; it
				// may be null or empty, and then only the smart home page is refreshed.
				String devID = intent.getStringExtra(BroadcastType.I_CFGUpdate);

				ToastUtil.gxsLog("devnametest", "id=" + devID
						+ " xml配置文件刷新成功一次");

				try {
					// Refreshes the smart home page that SmartHomeOnClickListener stored, passing
					// the page number kept in GetuiApplication.whichsmarthomePage.
					if (GetuiApplication.SmarthomeFragmentBUF != null) {
						addHardwareReflashListener = (Add_HardWare_Setname.AddHardwareReflashListener) GetuiApplication.SmarthomeFragmentBUF;
						addHardwareReflashListener.onReflashBack(null,
								GetuiApplication.whichsmarthomePage);
					}
				} catch (ClassCastException e) {
					throw new ClassCastException(MainActivity.this.toString()
							+ " must implement AddHardwareReflashListener");
				}
				if (devID != null && !devID.equals("")) {
					// Parses the device's XML file, named "<devID>.xml" in the device XML folder,
					// on a new thread so the file is not read on the main thread; parse errors are
					// dropped.
					if (FileUtil.fileIsExists(FileUtil.getDevMXLPath()
							+ devID + ".xml")) {
						new Thread() {
							@Override
                            public void run() {
								try {
									SavePreference.getxmldata(mContext, devID
											+ ".xml");
								} catch (Exception e) {
								}
							}
						}.start();
					} else {
						// When the file is missing, the toast shows the file name followed by the
						// not-found text.
						ToastUtil.toast(mContext, (devID + ".xml" + getResources().getString(R.string.inexistence)));
					}
				}
			} else if (intent.getAction()
					.equals(BroadcastType.B_RunState_REQ)) {// 接收runtime信息

				ToastUtil.gxsLog("runtime", "接到runtime广播");

				// Upsert keyed by device id. Example: with entries for A and B, a run state for B
				// overwrites entry 1 in place, while one for C appends a third entry.
				if (GxsUtil.DevlistruntimeInfos != null
						&& GxsUtil.DevlistruntimeInfos.size() > 0) {// 所以跟列表匹配，如果列表里面有则更新，没有则添加到列表里面
					int num = ishaveRunState();
					for (int i = 0; i < GxsUtil.DevlistruntimeInfos.size(); i++) {
						ToastUtil.gxsLog(GxsUtil.DevlistruntimeInfos.get(i)
								.getDevID());
					}

					ToastUtil.gxsLog("runtime", "xxxxxxxxxxxxx匹配结果：" + num);
					// Copies the record, alarm, secret and signal values of the current run state
					// into the matching entry.
					if (num >= 0) {
						GxsUtil.DevlistruntimeInfos.get(num).setDevID(
								GlobalArea.getRunState().getDevID());
						GxsUtil.DevlistruntimeInfos.get(num).setRecord(
								GlobalArea.getRunState().getRecord());
						GxsUtil.DevlistruntimeInfos.get(num).setAlarm(
								GlobalArea.getRunState().getAlarm());
						GxsUtil.DevlistruntimeInfos.get(num).setSecret(
								GlobalArea.getRunState().getSecret());
						GxsUtil.DevlistruntimeInfos.get(num).setSignal(
								GlobalArea.getRunState().getSignal());
					} else {
						RunState runtimeinfo = new RunState();
						runtimeinfo.setDevID(GlobalArea.getRunState()
								.getDevID());
						runtimeinfo.setRecord(GlobalArea.getRunState()
								.getRecord());
						runtimeinfo.setAlarm(GlobalArea.getRunState().getAlarm());
						runtimeinfo.setSecret(GlobalArea.getRunState()
								.getSecret());
						runtimeinfo.setSignal(GlobalArea.getRunState()
								.getSignal());
						GxsUtil.DevlistruntimeInfos.add(runtimeinfo);
						ToastUtil.gxsLog("runtime", "列表有但是需要添加："
								+ GlobalArea.getRunState().getDevID());
					}
				} else {
					// When the list has no entries, the run state is appended as its first entry
					// without a search.
					RunState runtimeinfo = new RunState();
					runtimeinfo.setDevID(GlobalArea.getRunState().getDevID());
					runtimeinfo.setRecord(GlobalArea.getRunState().getRecord());
					runtimeinfo.setAlarm(GlobalArea.getRunState().getAlarm());
					runtimeinfo.setSecret(GlobalArea.getRunState().getSecret());
					runtimeinfo.setSignal(GlobalArea.getRunState().getSignal());
					GxsUtil.DevlistruntimeInfos.add(runtimeinfo);
					ToastUtil.gxsLog("runtime", "列表为空需要添加："
							+ GlobalArea.getRunState().getDevID());
				}

				// Always asks the device-list page to redraw with ("runtime", 2) after the list
				// changes.
				try {
					mYourListener = (YourListener) nowTAG;
					if (mYourListener != null) {
						mYourListener.onSomeChange("runtime", 2);// 2页面刷新
					}
				} catch (ClassCastException e) {
					throw new ClassCastException(
							"must implement OnHeadlineSelectedListener");
				}
			} else if (intent.getAction().equals(
					BroadcastType.B_AlarmNotify_REQ)) {
				ToastUtil.gxsLog("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxx收到告警广播");
				try {
					// A new alarm notification reloads the message edit page, if one has
					// registered through onFragmentSelected.
					if (EditPushNewFragmentTAG != null) {
						editpushListener = EditPushNewFragmentTAG;
						editpushListener.onEditPushChange(null, 1);
						                      ToastUtil.gxsLog("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxx时间顺序刷新");
					}
				} catch (ClassCastException e) {
					                      ToastUtil.gxsLog("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxx出错啦");
					throw new ClassCastException(MainActivity.this.toString()
							+ " must implement OnHeadlineSelectedListener");
				}
			} else if (intent.getAction().equals(
					BroadcastType.B_CHOOSEFILE_REQ)) {// 通知相册页面
				// The choice is passed through to the photo page unchanged; 0 is used when the
				// extra is absent.
				int choose = intent.getIntExtra(BroadcastType.I_CHOOSEFILE, 0);
				try {
					if (PhotoFragmentTAG != null) {
						PhotoListener = (PhotoListener) PhotoFragmentTAG;
						PhotoListener.onPhotoChange(null, choose);
					}
				} catch (ClassCastException e) {
					                      ToastUtil.gxsLog("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxx出错啦");
					throw new ClassCastException(MainActivity.this.toString()
							+ " must implement OnHeadlineSelectedListener");
				}
			} else if (intent.getAction().equals(
					BroadcastType.B_Getbuttom_bar_group_REQ)) {// 底部按钮栏显示状态
				String auth = intent
						.getStringExtra(BroadcastType.I_Getbuttom_bar_groupInfo);
				// "YES" hides the bottom bar and divider and stretches the content over the whole
				// screen; any other value restores the bar with the content above the divider.
				if (auth.equals("YES")) {// 隐藏按钮栏
					buttom_bar_group.setVisibility(View.GONE);
					line.setVisibility(View.GONE);
					ViewGroup.LayoutParams linearParams = fl_content
							.getLayoutParams();
					linearParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
					linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
					fl_content.setLayoutParams(linearParams);
				} else {// 显示按钮栏
					if (buttom_bar_group.getVisibility() == View.GONE) {
						buttom_bar_group.setVisibility(View.VISIBLE);
						line.setVisibility(View.VISIBLE);
						RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
								RelativeLayout.LayoutParams.MATCH_PARENT,
								RelativeLayout.LayoutParams.MATCH_PARENT);
						param.addRule(RelativeLayout.ABOVE, R.id.line);
						fl_content.setLayoutParams(param);
					}
				}
			} else if (intent.getAction().equals(
					BroadcastType.B_DelBindPushService_RESP)) {// 推送解绑回调
				String auth = intent
						.getStringExtra(BroadcastType.I_DelBindPushService);
				// outlogin becomes 1 when push unbinding succeeded and 2 for any other reply.
				if (auth.equals("YES")) {
					GetuiApplication.outlogin = 1;
				} else {
					GetuiApplication.outlogin = 2;
				}
			} else if (intent.getAction().equals(
					BroadcastType.B_DevListRefresh_REQ)) {// 刷新设备列表
				// A refresh request is sent to the device-list page as ("refresh", 0).
				try {
					mYourListener = (YourListener) nowTAG;
					if (mYourListener != null) {
						mYourListener.onSomeChange("refresh", 0);
					}
				} catch (ClassCastException e) {
					throw new ClassCastException(
							"must implement OnHeadlineSelectedListener");
				}
			} else if (intent.getAction().equals(BroadcastType.B_GoOUT_REQ)) {
				// Closes this activity in response to B_GoOUT_REQ; onDestroy then unregisters the
				// receiver and restores the volume.
				finish();
			} else if (intent.getAction().equals(
					BroadcastType.B_NewAlarmNotify_REQ)) {// 报警通知刷新
				String info = intent
						.getStringExtra(BroadcastType.I_NewAlarmNotify);
				// The notify text is split by GxsUtil.getSubString: field 2 is the device id and
				// field 1 the kind of notice (1, 2 or 3), each with its own toast text.
				String devid = GxsUtil.getSubString(info, 2);
				String devname = devid;
				if (!devid.equals("")) {
					// An empty device id skips the name lookup, so the toast then starts with an
					// empty name.
					devname = GxsUtil.getDEVname(MainActivity.this, devid);// 换成devname
				}
				if (GxsUtil.getSubString(info, 1).equals("1")) {// 报警
					GetuiApplication.newalarmflag = 1;
					// A single Toast object is reused, so a new notice replaces the text of the
					// one on screen instead of queueing behind it.
					if (toast != null) {
						toast.setText(devname
								+ ":"
								+ getResources().getString(
										R.string.controlalarminfo1));
						toast.setDuration(Toast.LENGTH_SHORT);
						toast.show();
					} else {
						toast = Toast.makeText(
								MainActivity.this,
								devname
										+ ":"
										+ getResources().getString(
												R.string.controlalarminfo1),
								Toast.LENGTH_SHORT);
						toast.show();
					}

				} else if (GxsUtil.getSubString(info, 1).equals("2")) {
					// Kind 2 requests a fresh alarm list from the login server and updates the
					// unread indicators.
					GetuiApplication.newalarmflag = 2;
					ToastUtil.gxsLog("Edit", "每次来刷新一次数据库");
					// An empty device id and mode 1 are sent; the user and password come from
					// GetuiApplication.
					DevAlarmList mAlarmParame = new DevAlarmList();
					mAlarmParame.setDevID("");
					mAlarmParame.setUser(GetuiApplication.UserName);
					mAlarmParame.setLocalIp(GlobalArea.LoginSvr);
					mAlarmParame.setTransIP(GlobalArea.LoginSvr);
					mAlarmParame.setTransport(GlobalArea.LoginPort);
					mAlarmParame.setMode(1);
					mAlarmParame.setPassword(GetuiApplication.PassWord);

					// 设置报警刷新数据库
					long tid = UserDBservice.findMaxTidAlarmInfo(
							GetuiApplication.UserName, NetService.AlarmServerAddress);
					// 数据库与保存的tid取较大值
					if (tid <= AppUtil
							.getAlarmTid(
									MainActivity.this,
									GetuiApplication.UserName
											+ GetuiApplication.ServerAddress)) {
						// Uses the larger of the database's highest tid and the tid saved under
						// user name plus server address. Example: database 120 and saved 150 give
						// 150; database 200 and saved 150 give 200; both 0 give 0.
						tid = AppUtil
								.getAlarmTid(
										MainActivity.this,
										GetuiApplication.UserName
												+ GetuiApplication.ServerAddress);
					}
					ToastUtil.gxsLog("Edit", "最大tid=" + tid);

					// With a tid of 0, the start time below is also set to two days before today.
					mAlarmParame.setTid(tid);
					// tid为0时从两天前开始取
					if (tid == 0) {
						mAlarmParame.setStartTime(GxsUtil
								.gettwodaybeforedate());
					}
					// Like the first request in startAutoReferAlarmMsg, the query goes through
					// GlobalArea before the broadcast that triggers it.
					GlobalArea.setDevAlarmList(mAlarmParame);
					// Cleared before sending; the B_ReferAlarmInfoList_RESP branch sets it again
					// on a "YES" reply.
					GetuiApplication.PushFreshenOK = false;
					GetuiApplication.sendbroadcast(
							BroadcastType.B_ReferAlarmInfoList_REQ,
							BroadcastType.I_ReferAlarmInfoList, "");
					ToastUtil.gxsLog("Edit", "发送刷新广播");

					// 设置小红点
					setnoread(
							GxsUtil.badge, ishavenoreadnews(),
							GxsUtil.droidRed);
					// 隐藏新消息标记
					Imag_newflag.setVisibility(View.INVISIBLE);

					if (toast != null) {
						toast.setText(devname
								+ ":"
								+ getResources().getString(
										R.string.controlalarminfo3));
						toast.setDuration(Toast.LENGTH_SHORT);
						toast.show();
					} else {
						toast = Toast.makeText(
								MainActivity.this,
								devname
										+ ":"
										+ getResources().getString(
												R.string.controlalarminfo3),
								Toast.LENGTH_SHORT);
						toast.show();
					}
				} else if (GxsUtil.getSubString(info, 1).equals("3")) {
					// Kind 3 only records the flag and shows its own toast text; nothing is
					// requested.
					GetuiApplication.newalarmflag = 3;
					if (toast != null) {
						toast.setText(devname
								+ ":"
								+ getResources().getString(
										R.string.controlalarminfo2));
						toast.setDuration(Toast.LENGTH_SHORT);
						toast.show();
					} else {
						toast = Toast.makeText(
								MainActivity.this,
								devname
										+ ":"
										+ getResources().getString(
												R.string.controlalarminfo2),
								Toast.LENGTH_SHORT);
						toast.show();
					}
				}
			} else if (intent.getAction().equals(
					BroadcastType.B_CancelCurrentAlarm_RESP)) {// 消除报警
				String info = intent
						.getStringExtra(BroadcastType.I_CancelCurrentAlarm);
				// Acts only on a "YES" result. The device list is refreshed only when field 4 is
				// "4" or "8"; other values are ignored.
				if (GxsUtil.getSubString(info, 1).equals("YES")) {
					String msgflag = GxsUtil.getSubString(info, 4);
					if (msgflag.equals("4") || msgflag.equals("8")) {// 布撤防后刷新设备列表
						try {
							mYourListener = (YourListener) nowTAG;
							                              ToastUtil.gxsLog(TAG, "布撤防刷新一次");
							if (mYourListener != null) {
								mYourListener.onSomeChange("refresh", 0);
							}
						} catch (ClassCastException e) {
							throw new ClassCastException(
									"must implement OnHeadlineSelectedListener");
						}
					}
				}
			} else if (intent.getAction().equals(
					BroadcastType.B_DefaultPushSet_RESP)) {
				try {
					String info = intent
							.getStringExtra(BroadcastType.I_DefaultPushSet);
					String interfaceflag = GxsUtil.getSubString(info, 1);
					String DEVID = GxsUtil.getSubString(info, 2);
					// On success, the device id from field 2 becomes a key in the "dev_login_"
					// preferences with the value "true"; parse errors are dropped.
					if (interfaceflag.equals("YES")) {
						PreferenceUtil.write(mContext, "dev_login_", DEVID,
								"true");
					}
				} catch (Exception e) {
				}
			} else if (intent.getAction().equals(
					Intent.ACTION_HEADSET_PLUG)) {
				try {
					// The plug state is read only for the log. Forced speaker routing is applied
					// again on every plug event, whether the headset was connected or removed.
					int state = intent.getIntExtra("state", -1);
					                      UtilYF.Log(UtilYF.KeyProcess, TAG,
					                    		  UtilYF.getLineInfo() + "  xxxxxxxxxxxxxxxxxxxxxxx " + state);
					YFProcessSpeak();
				} catch (Exception e) {
				}

			} else if (intent.getAction().equals(
					ConnectivityManager.CONNECTIVITY_ACTION)) {

				UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo()
						+ "  cleanDevConnectModeList   XXXXXXXXXXXXXXXXXXXXXXXXXX ");
				// After a network change, the cached connection modes, LAN device view list and
				// PUA info are all cleared so they are rebuilt for the new network.
				DevConnectMode.cleanDevConnectModeList();
				LanDeviceList.cleanViewLanList();
				PUANetInfoList.cleanPUANetInfoList();

			} else if (intent.getAction().equals(
					BroadcastType.B_GetTerminalList_RESP)) {

				String auth = intent
						.getStringExtra(BroadcastType.I_GetTerminalList);
				UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo()
						+ "  TerminalList.getTerminalInfoListLength() "
						+ TerminalList.getTerminalInfoListLength());

				// "YES%0" sets is_main_phone_flag to 1 and fetches the service list; "NO%-400"
				// sets it to 2; any other reply, or none, leaves it unchanged.
				if (auth != null && auth.equals("YES%0")) {
					GetuiApplication.is_main_phone_flag = 1;
					Save_Account.getservice_list();

				} else if (auth != null && auth.equals("NO%-400")) {
					GetuiApplication.is_main_phone_flag = 2;

				}

			} else if (intent.getAction().equals(
					BroadcastType.B_NotifyUserInfo_REQ)) {

				try {
					// Reads the ckdev value of the user info into the open-terminal flag; a
					// failure, such as missing user info, leaves the flag as it was.
					GetuiApplication.is_open_terminal_flag = GlobalArea
							.getUser360Info().getCkdev();
				} catch (Exception e) {
				}
				try {
					if (GetuiApplication.settingFragment != null) {
						settingListener = (SettingListener) GetuiApplication.settingFragment;
						// Tells the settings page stored in GetuiApplication.settingFragment to
						// refresh with ("refresh", 1).
						settingListener.onSettingBack("refresh", 1);
					}
				} catch (ClassCastException e) {
					throw new ClassCastException(
							MainActivity.this.toString()
									+ " must implement EditPushNewFragmentTAG");
				}

			} else if (intent.getAction().equals(
					BroadcastType.B_GetRelatedAccountList_RESP)) {

				String auth = intent
						.getStringExtra(BroadcastType.I_GetRelatedAccountList);
				ToastUtil.gxsLog("rrrr", "接收关联账号列表状态=" + auth);
				// The flag is set to 1 for any reply, failed or not; the associated-account list
				// is loaded only on "YES%0".
				GetuiApplication.is_had_getassociated_flag = 1;
				if (auth != null && auth.equals("YES%0")) {
					Edit_Associated_account.getservice_associatedaccount_list();
				}

			} else if (intent.getAction().equals(
					BroadcastType.B_GetPoliceService_RESP)) {

				String auth = intent
						.getStringExtra(BroadcastType.I_GetPoliceService);
				ToastUtil.gxsLog("mnetwork", "10.9 获取设备的联防状态=" + auth);
				// For every node of the police-service list, writes two values under "dev_id_"
				// plus the device id: networkingalarm ("YES" when the state is 1, otherwise "NO")
				// and the target value.
				if (auth != null && auth.equals("YES%0")) {

					PoliceServiceInfo item;
					for (int i = 0; i < DevPoliceServiceList
							.getPoliceServiceInfoListLength(); i++) {

						ToastUtil.gxsLog("mnetwork", " id="
								+ DevPoliceServiceList
										.getPoliceServiceInfoListNode(i)
										.getDevid()
								+ " state="
								+ DevPoliceServiceList
										.getPoliceServiceInfoListNode(i)
										.getState()
								+ " target="
								+ DevPoliceServiceList
										.getPoliceServiceInfoListNode(i)
										.getTarget());

						item = DevPoliceServiceList.getPoliceServiceInfoListNode(i);
						if (item.getState() == 1) {
							PreferenceUtil.write(MainActivity.this, "dev_id_"
									+ DevPoliceServiceList.getPoliceServiceInfoListNode(i).getDevid(), "networkingalarm", "YES");
						} else {
							PreferenceUtil.write(MainActivity.this, "dev_id_"
									+ DevPoliceServiceList.getPoliceServiceInfoListNode(i).getDevid(), "networkingalarm", "NO");
						}
						PreferenceUtil.write(MainActivity.this, "dev_id_"
								+ DevPoliceServiceList.getPoliceServiceInfoListNode(i).getDevid(), "target",
								DevPoliceServiceList.getPoliceServiceInfoListNode(i).getTarget());
						ToastUtil.gxsLog("mnetwork", DevPoliceServiceList.getPoliceServiceInfoListNode(i).getDevid()
								+ "  TARGET=" + DevPoliceServiceList.getPoliceServiceInfoListNode(i).getTarget());
					}
				}

			}
		}
	};

	/**
	 * Implemented by the photo page: onPhotoChange carries the file choice from a broadcast, and
	 * onPhotoBack is called with (null, 0) on the back key in edit mode.
	 */
	public interface PhotoListener {
		void onPhotoChange(String edittext, int item);
		void onPhotoBack(String edittext, int item);
	}

	/**
	 * Implemented by the settings page; it receives ("refresh", 1) when user info changes.
	 */
	public interface SettingListener {
		void onSettingBack(String edittext, int item);
	}

	/**
	 * Implemented by the message page; the back key in alarm edit mode calls it with (null, 1).
	 */
	public interface FatherEditPushListener {
		void onEditPushBack(String edittext, int item);
	}

	/**
	 * Implemented by EditPushNewFragment, which is assigned to this type without a cast; it
	 * receives the reloads after alarm notices and the sort choices.
	 */
	public interface EditPushListener {
		void onEditPushChange(String edittext, int item);
	}

	@Override
	public void onFragmentSelected(EditPushNewFragment editpush) {
		// Stores the page that alarm reloads and sort choices are sent to; until this runs, those
		// calls are skipped.
		EditPushNewFragmentTAG = editpush;
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * 前台界面的回调方法
	 */
	public interface YourListener {
		/**
		 * Implemented by the device-list page. The first argument names the update ("nativeList",
		 * "webList", "runtime", "refresh", "clearimageloader") and the second is the number passed
		 * along with it.
		 */
		public void onSomeChange(String edittext, int item);
	}

	/** 联防监控回调 **/
	public interface MorebasicsetupListener {

		/**
		 * Callback for refreshing the networked-alarm state; no code in this activity calls it.
		 */
		void onnetworkingRefresh();
	}

	// 推送设置里的菜单回调
	@Override
	public void onGetHowSort(int item) {
		// Sort choices 1 to 4 reach the edit page as the same number in text and as an int, for
		// example ("2", 2); any other value is ignored.
		try {
			if (EditPushNewFragmentTAG != null) {
				editpushListener = EditPushNewFragmentTAG;
				switch (item) {
				case 1:
					editpushListener.onEditPushChange("1", 1);// 时间排序
					break;
				case 2:
					editpushListener.onEditPushChange("2", 2);
					break;
				case 3:
					editpushListener.onEditPushChange("3", 3);
					break;
				case 4:
					editpushListener.onEditPushChange("4", 4);
					break;
				}
			}
		} catch (ClassCastException e) {
			throw new ClassCastException(toString()
					+ " must implement OnHeadlineSelectedListener");
		}
	}

	// 用于判断视屏播放界面有没有开启 再决定是否关闭
	private boolean closevideoplayactivity() {
		boolean needcloseflag = false;
		Intent intent = new Intent();
		// Names the VideoPlay activity class inside this app's own package.
		intent.setClassName(getPackageName(), "com.sellavio.activity.VideoPlay");
		// resolveActivity returns non-null whenever the package declares that activity. In that
		// case the close broadcast is sent and true is returned, which gives the longer 2000 ms
		// wait in handler code 10.
		if (intent.resolveActivity(getPackageManager()) != null) {
			GetuiApplication.sendbroadcast(
					BroadcastType.B_CLOSE_VIDEOPLAY_RESP, "", "");
			needcloseflag = true;
		} else {
			needcloseflag = false;
		}
		return needcloseflag;
	}

	@Override
	public void onFinish(int item) {
		// Called by the settings page through OnFinishListener; it closes only this activity.
		MainActivity.this.finish();// 关闭自己
	}

	// fragment销毁接口
	@Override
	public void onmyFinish(int item) {
		// Called by a fragment through FragmentEvent; like onFinish, it only finishes this
		// activity.
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with MobclickAgent.onPause in onPause, so each foreground period is counted.
		MobclickAgent.onResume(this);
		// 注册广播接收者
		UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo()
				+ "  receiver unregisterReceiver 000");

		// The filter is rebuilt on every resume but used only on the first one, because of the
		// guard below.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(BroadcastType.B_ReportLanDevListState_REQ);
		intentFilter.addAction(BroadcastType.B_InternetDevlist_RESP);
		intentFilter.addAction(BroadcastType.B_ReferAlarmInfoList_RESP);
		intentFilter.addAction(BroadcastType.B_Thumbnail_RESP);
		intentFilter.addAction(BroadcastType.B_CFGUpdate_RESP);
		intentFilter.addAction(BroadcastType.B_InternetLogin_RESP);
		intentFilter.addAction(BroadcastType.B_InternetLoginSecond_REQ);
		intentFilter.addAction(BroadcastType.B_RunState_REQ);
		intentFilter.addAction(BroadcastType.B_AlarmNotify_REQ);
		intentFilter.addAction(BroadcastType.B_CHOOSEFILE_REQ);
		intentFilter.addAction(BroadcastType.B_Getbuttom_bar_group_REQ);
		intentFilter.addAction(BroadcastType.B_DelBindPushService_RESP);
		intentFilter.addAction(BroadcastType.B_DevListRefresh_REQ);
		intentFilter.addAction(BroadcastType.B_GoOUT_REQ);
		intentFilter.addAction(BroadcastType.B_NewAlarmNotify_REQ);
		intentFilter.addAction(BroadcastType.B_CancelCurrentAlarm_RESP);
		intentFilter.addAction(BroadcastType.B_DefaultPushSet_RESP);
		intentFilter.addAction(BroadcastType.B_GetTerminalList_RESP);
		intentFilter.addAction(BroadcastType.B_NotifyUserInfo_REQ);
		intentFilter.addAction(BroadcastType.B_GetRelatedAccountList_RESP);
		intentFilter.addAction(BroadcastType.B_GetPoliceService_RESP);
		// 监听耳机
		intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);

		// Registered at the first resume only; onDestroy unregisters it.
		if (!receiverRegistered) {
			receiverRegistered = true;
			registerReceiver(receiver, intentFilter);
		}
		ToastUtil.gxsLog("main" + "registerReceiver");
	}

	/**
	 * 修改显示几条未读消息
	 * 
	 * @param badge
	 *            角标对象
	 * @param infonumber
	 *            消息条数
	 * @param color
	 *            颜色
	 */
	public static void setnoread(BadgeView badge, int infonumber, int color) {
		// Static so other classes can call it with GxsUtil.badge. The badge is hidden for 0; any
		// other count is shown as text on the given background colour. A null badge is ignored.
		if (badge != null) {
			if (infonumber == 0) {
				badge.hide();
			} else {
				badge.setText(Integer.toString(infonumber));
				badge.setBadgeBackgroundColor(color);
				badge.show();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityCollector.removeActivity(MainActivity.this);
		// 注销广播接收者
		if (receiver != null) {
			// unregisterReceiver throws if the receiver is no longer registered, so the exception
			// is caught and dropped to let the rest of the cleanup run.
			try {
				unregisterReceiver(receiver);
			} catch (Exception e) {
			}
		}
		// Closes the database service if ishavenoreadnews or gotonewalarmshow opened it.
		if (UserDBservice != null) {
			UserDBservice.close();
		}

		// 恢复系统音量
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		if (am != null) {
			// Uses the same comparison as init, so the saved volume is written back only when init
			// raised it.
			if (GlobalArea.currentSound != GlobalArea.MaxSound) {
				am.setStreamVolume(AudioManager.STREAM_MUSIC,
						GlobalArea.currentSound, 0);
			}
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);// 友盟统计代码，统计界面不要删掉
	}

	@SuppressLint("NewApi")
    private void hideFragments(FragmentTransaction transaction) {
        // Each page is null-checked, so pages that have not been created or restored yet are
        // skipped. Every tab listener calls this before adding or showing its own page, so only
        // one page stays visible.
        if (newsFatherFragment != null) {
            ToastUtil.gxsLog("hide", "newsFatherFragment存在");
            transaction.hide(newsFatherFragment);
        }
        if (photoFragment != null) {
            ToastUtil.gxsLog("hide", "photoFragment存在");
            transaction.hide(photoFragment);
        }
        if (pushNewFatherFragment != null) {
            ToastUtil.gxsLog("hide", "pushNewFatherFragment存在");
            transaction.hide(pushNewFatherFragment);
        }
        if (SmartHomeFragment != null) {
            ToastUtil.gxsLog("hide", "SmartHomeFragment存在");
            transaction.hide(SmartHomeFragment);
        }
    }

	// 记录当前显示的设备列表页面
	@Override
	public void onArticleSelected(Fragment tag) {
		// The device-list page registers itself here; every update the receiver sends to the
		// device list goes through this reference.
		nowTAG = tag;
	}

	@Override
	public void onTrimMemory(int level) {
		Log.e("ZISHA", " onTrimMemory ... level:" + level);
		super.onTrimMemory(level);

		// Only logs; TRIM_MEMORY_UI_HIDDEN gets one extra log line and no memory is released here.
		switch (level) {
		case TRIM_MEMORY_UI_HIDDEN:
			Log.e("ZISHA", " onTrimMemory ... 进来了");
			break;
		}
	}

	@Override
	public void onLowMemory() {
		// Only logs; no memory is released here.
		Log.e("ZISHA", " onLowMemory ... ");
	}

	/**
	 * Starts a thread that loops for as long as the process lives. Every cycle waits 8 s, walks
	 * the LAN device list and the police-service list looking for null nodes, reads the internet
	 * device view list, then waits another 3 s.
	 */
	private void DataTest() {
		new Thread() {
			@Override
            public void run() {
				DiscoverDeviceNode tmp;
				while (true) {
					try {
						sleep(8000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					int c = 0;
					for (int i = 0; i < LanDeviceList
							.getViewDeviceListLength(); i++) {
						tmp = LanDeviceList.getLanDeviceListNode(i);
						if (tmp == null) {
							c = 1;
						}
					}

					PoliceServiceInfo mPoliceServiceInfo;
					for (int i = 0; i < DevPoliceServiceList
							.getPoliceServiceInfoListLength(); i++) {
						mPoliceServiceInfo = DevPoliceServiceList
								.getPoliceServiceInfoListNode(i);
						if (mPoliceServiceInfo == null) {
							c = 3;
						}
					}

					List<DevListInfo> tmpDevListInf = LanDeviceList
							.getInternetViewDevList();
					if (tmpDevListInf == null) {
						c = 1;
					}

					try {
						sleep(3000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}.start();
	}

	/**
	 * Starts a thread that waits 10 s, then stores a smart-device sample query with the login
	 * user, password, phone id and fixed ids in GlobalArea, and broadcasts the request for it.
	 */
	private void startSvrSmartHomeTestex() {
		new Thread() {
			@Override
            public void run() {

				SendBroadcast mBroadcast = SendBroadcast.getInstance();

				try {
					sleep(10000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				UtilYF.Log(UtilYF.SeriousError, TAG, UtilYF.getLineInfo()
						+ " XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX "
						+ "startSvrSmartHomeTest startSvrSmartHomeTest  startSvrSmartHomeTest  startSvrSmartHomeTest");

				SmartDeviceSampleNode sdsn = new SmartDeviceSampleNode();
				sdsn.setUser(GlobalArea.LoginUser);
				sdsn.setPassword(GlobalArea.LoginPassword);
				sdsn.setLastId("0");
				sdsn.setSmartID("369098847");
				sdsn.setDevID("VS-360-2015091800001");
				sdsn.setPhoneID(GlobalArea.getPhoneID());
				GlobalArea.setSmartDeviceSampleNode(sdsn);
				mBroadcast.sendBroadcastAPI(
						BroadcastType.B_GetSmartDeviceSample_REQ,
						BroadcastType.I_GetSmartDeviceSample, "YES");
			}
		}.start();
	}

	/**
	 * Starts a thread that sends an app-info update carrying a fixed XML body, waits 10 s, then
	 * requests the app info. Both messages are built with UtilYF.createMsgPercent from the login
	 * user, password and phone id.
	 */
	private void startSvrPSTest() {
		new Thread() {
			@Override
            public void run() {

				SendBroadcast mBroadcast = SendBroadcast.getInstance();

				try {
					sleep(10000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				UtilYF.Log(UtilYF.SeriousError, TAG, UtilYF.getLineInfo()
						+ " XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX "
						+ "startSvrPSTest startSvrPSTest  startSvrPSTest  startSvrSmartHomeTest");

				String phoneID = GlobalArea.getPhoneID();

				String xml = "<lock><card1><id>0001</id><ps>依工110h</ps></card1><card2><id>0002</id><ps>依工1188</ps></card2></lock>";

				String msg = UtilYF.createMsgPercent(GlobalArea.LoginUser,
						GlobalArea.LoginPassword, phoneID, "17000001", xml, "3");
				mBroadcast.sendBroadcastAPI(BroadcastType.B_UpdateAppInfo_REQ,
						BroadcastType.I_UpdateAppInfo, msg);

				try {
					sleep(10000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				UtilYF.Log(UtilYF.SeriousError, TAG, UtilYF.getLineInfo()
						+ " XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX "
						+ "B_GetAppInfo_REQ B_GetAppInfo_REQ  B_GetAppInfo_REQ  startSvrSmartHomeTest");

				msg = UtilYF.createMsgPercent(GlobalArea.LoginUser,
						GlobalArea.LoginPassword, phoneID, "17000001");
				mBroadcast.sendBroadcastAPI(BroadcastType.B_GetAppInfo_REQ,
						BroadcastType.I_GetAppInfo, msg);
			}
		}.start();
	}

	/**
	 * Starts a thread that loops for as long as the process lives, every cycle 10 s apart: it
	 * requests ID-card data for a fixed device, adds two entries 5 s apart, requests the data
	 * again, then removes the second entry.
	 */
	private void startSvrPSTestEx() {
		new Thread() {
			@Override
            public void run() {
				SendBroadcast mBroadcast;

				while (true) {
					mBroadcast = SendBroadcast.getInstance();

					try {
						sleep(10000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					UtilYF.Log(
							UtilYF.SeriousError,
							TAG,
							UtilYF.getLineInfo()
									+ " XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX "
									+ "startSvrPSTest startSvrPSTest  startSvrPSTest  startSvrSmartHomeTest");

					String phoneID = GlobalArea.getPhoneID();

					String msg = UtilYF.createMsgPercent(GlobalArea.LoginUser,
							GlobalArea.LoginPassword, phoneID, "385875969",
							"VS-360-2015091800001");
					mBroadcast.sendBroadcastAPI(
							BroadcastType.B_GetIDCardPS_REQ,
							BroadcastType.I_GetIDCardPS, msg);

					try {
						sleep(10000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					// 添加一对信息
					msg = UtilYF.createMsgPercent(GlobalArea.LoginUser,
							GlobalArea.LoginPassword, phoneID,
							"VS-360-2015091800001", "385875969", "001", "小米",
							"1");
					mBroadcast.sendBroadcastAPI(
							BroadcastType.B_UpdateIDCardPS_REQ,
							BroadcastType.I_UpdateIDCardPS, msg);

					try {
						sleep(5000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					// 添加第二对信息
					msg = UtilYF.createMsgPercent(GlobalArea.LoginUser,
							GlobalArea.LoginPassword, phoneID,
							"VS-360-2015091800001", "385875969", "002", "小明",
							"1");
					mBroadcast.sendBroadcastAPI(
							BroadcastType.B_UpdateIDCardPS_REQ,
							BroadcastType.I_UpdateIDCardPS, msg);

					try {
						sleep(5000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					// 重新获取信息
					msg = UtilYF.createMsgPercent(GlobalArea.LoginUser,
							GlobalArea.LoginPassword, phoneID, "385875969",
							"VS-360-2015091800001");
					mBroadcast.sendBroadcastAPI(
							BroadcastType.B_GetIDCardPS_REQ,
							BroadcastType.I_GetIDCardPS, msg);

					try {
						sleep(10000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					UtilYF.Log(UtilYF.SeriousError, TAG, UtilYF.getLineInfo()
							+ " XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX "
							+ "B_UpdateIDCardPS_REQ B_UpdateIDCardPS_REQ  B_GetAppInfo_REQ  startSvrSmartHomeTest");

					// 删除密码 删除002
					msg = UtilYF.createMsgPercent(GlobalArea.LoginUser,
							GlobalArea.LoginPassword, phoneID,
							"VS-360-2015091800001", "385875969", "002", "", "3");
					mBroadcast.sendBroadcastAPI(
							BroadcastType.B_UpdateIDCardPS_REQ,
							BroadcastType.I_UpdateIDCardPS, msg);
				}
			}
		}.start();
	}

	/**
	 * Starts a thread that sends two single-alarm push settings, each 8 s after the previous step,
	 * built with UtilYF.createMsgPercent.
	 */
	private void startPushTest() {
		new Thread() {
			@Override
            public void run() {
				SendBroadcast mBroadcast = SendBroadcast.getInstance();
				try {
					sleep(8000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				String msg = UtilYF.createMsgPercent(
						"VS-360-2015092200001:385875969+1", "012345678", "on");
				mBroadcast.sendBroadcastAPI(
						BroadcastType.B_SetSingleAlarmPush_REQ,
						BroadcastType.I_SetSingleAlarmPush, msg);

				try {
					sleep(8000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				msg = UtilYF.createMsgPercent(
						"VS-360-2015092200001:385875969+8", "012345678", "on");
				mBroadcast.sendBroadcastAPI(
						BroadcastType.B_SetSingleAlarmPush_REQ,
						BroadcastType.I_SetSingleAlarmPush, msg);
			}
		}.start();
	}

	/**
	 * Starts a thread that waits 10 s, then stores a lock-record query with a fixed device id and
	 * start time, using the login server and credentials, in GlobalArea and broadcasts the
	 * request.
	 */
	private void startSvrLockRecord() {
		new Thread() {
			@Override
            public void run() {

				SendBroadcast mBroadcast = SendBroadcast.getInstance();

				try {
					sleep(10000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				UtilYF.Log(UtilYF.SeriousError, TAG, UtilYF.getLineInfo()
						+ " XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX "
						+ "startSvrLockRecord startSvrLockRecord  startSvrLockRecord  startSvrLockRecord");

				String phoneID = GlobalArea.getPhoneID();

				DevAlarmList xxAlarmList = new DevAlarmList();
				xxAlarmList.setDevID("VS-360-2015090200001");
				xxAlarmList.setTransIP(GlobalArea.LoginSvr);
				xxAlarmList.setTransport(GlobalArea.LoginPort);
				xxAlarmList.setStartTime("2015-02-01 12:00:00");
				xxAlarmList.setPhoneID(phoneID);
				xxAlarmList.setUser(GlobalArea.LoginUser);
				xxAlarmList.setPassword(GlobalArea.LoginPassword);

				GlobalArea.setLockRecord(xxAlarmList);
				mBroadcast.sendBroadcastAPI(BroadcastType.B_GetLockRecord_REQ,
						BroadcastType.I_GetLockRecord, "YES");
			}
		}.start();
	}

	/**
	 * Starts a thread that, every 10 s for as long as the process lives, stores a smart-device
	 * state query for a fixed device and detector in GlobalArea and broadcasts the request.
	 */
	private void startHomeTest() {
		new Thread() {
			@Override
            public void run() {
				SendBroadcast mBroadcast;

				while (true) {
					mBroadcast = SendBroadcast.getInstance();

					try {
						sleep(10000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					UtilYF.Log(
							UtilYF.SeriousError,
							TAG,
							UtilYF.getLineInfo()
									+ " gggggggggggggggggggggggggggggggggggggggg ssssssssssssss");

					SmartHomeControl shc2 = new SmartHomeControl();
					shc2.setDevID("VS-360-2015090200001");
					shc2.setTransIP("203.0.113.10");
					shc2.setTransport(17700);
					shc2.setMode(1);
					shc2.setUser(GlobalArea.LoginUser);
					shc2.setPassword(GlobalArea.LoginPassword);
					shc2.setDevType(32);
					shc2.setSamrtDetectorID("17894123");
					shc2.setAction("");
					shc2.setControlXml("");
					GlobalArea.setSmartHomeControl(shc2);
					mBroadcast.sendBroadcastAPI(
							BroadcastType.B_GetSmartDeviceState_REQ,
							BroadcastType.I_GetSmartDeviceState, "YES");
				}
			}
		}.start();
	}

	/**
	 * Starts a thread that runs one fixed sequence, a few seconds apart: a smart-device sample
	 * query, a state query, a detector control command, and then two more state queries. Each step
	 * first stores its parameters in GlobalArea and then broadcasts.
	 */
	private void startSmartHomeTest() {
		new Thread() {
			@Override
            public void run() {
				SendBroadcast mBroadcast = SendBroadcast.getInstance();

				SmartHomeControl shc;
				SmartDeviceSampleNode sdsn;

				try {
					sleep(10000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				sdsn = new SmartDeviceSampleNode();
				sdsn.setLastId("0");
				sdsn.setUser(GlobalArea.LoginUser);
				sdsn.setPassword(GlobalArea.LoginPassword);
				sdsn.setPhoneID(GlobalArea.getPhoneID());
				sdsn.setSmartID("XXX-XXX-01");

				GlobalArea.setSmartDeviceSampleNode(sdsn);
				mBroadcast.sendBroadcastAPI(
						BroadcastType.B_GetSmartDeviceSample_REQ,
						BroadcastType.I_GetSmartDeviceSample, "YES");

				try {
					sleep(15000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				UtilYF.Log(
						UtilYF.SeriousError,
						TAG,
						UtilYF.getLineInfo()
								+ " 111111111qqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqq ssssssssssssss");

				shc = new SmartHomeControl();
				shc.setDevID("VS-360-2015070200001");
				shc.setTransIP("203.0.113.10");
				shc.setTransport(17700);
				shc.setMode(1);
				shc.setUser(GlobalArea.LoginUser);
				shc.setPassword(GlobalArea.LoginPassword);
				shc.setDevType(32);
				shc.setSamrtDetectorID("17000001");

				shc.setAction("");
				shc.setControlXml("");
				GlobalArea.setSmartHomeControl(shc);
				mBroadcast.sendBroadcastAPI(
						BroadcastType.B_GetSmartDeviceState_REQ,
						BroadcastType.I_GetSmartDeviceState, "YES");

				try {
					sleep(15000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				UtilYF.Log(
						UtilYF.SeriousError,
						TAG,
						UtilYF.getLineInfo()
								+ " xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx ssssssssssssss");

				SmartHomeControl shccontrol = new SmartHomeControl();
				shccontrol.setDevID("VS-360-2015070200001");
				shccontrol.setTransIP("203.0.113.10");
				shccontrol.setTransport(17700);
				shccontrol.setMode(1);
				shccontrol.setUser(GlobalArea.LoginUser);
				shccontrol.setPassword(GlobalArea.LoginPassword);
				shccontrol.setDevType(32);
				shccontrol.setSamrtDetectorID("17000001");
				shccontrol.setAction("KEY_OPEN");
				shccontrol.setControlXml("<KEY VAL=\"400800\"/>");
				GlobalArea.setSmartHomeControl(shccontrol);
				mBroadcast.sendBroadcastAPI(
						BroadcastType.B_ControlDetector_REQ,
						BroadcastType.I_ControlDetector, "YES");

				try {
					sleep(15000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				UtilYF.Log(
						UtilYF.SeriousError,
						TAG,
						UtilYF.getLineInfo()
								+ " 111111111qqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqq ssssssssssssss");

				shc = new SmartHomeControl();
				shc.setDevID("VS-360-2015070200001");
				shc.setTransIP("203.0.113.10");
				shc.setTransport(17700);
				shc.setMode(1);
				shc.setUser(GlobalArea.LoginUser);
				shc.setPassword(GlobalArea.LoginPassword);
				shc.setDevType(32);
				shc.setSamrtDetectorID("17000001");
				shc.setSt0(0x10000000);
				shc.setAction("");
				shc.setControlXml("");
				GlobalArea.setSmartHomeControl(shc);
				mBroadcast.sendBroadcastAPI(
						BroadcastType.B_GetSmartDeviceState_REQ,
						BroadcastType.I_GetSmartDeviceState, "YES");

				try {
					sleep(10000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				UtilYF.Log(UtilYF.SeriousError, TAG,
						UtilYF.getLineInfo() + " 2222222222222222 ssssssssssssss");

				SmartHomeControl shc2 = new SmartHomeControl();
				shc2.setDevID("VS-360-2015070200001");
				shc2.setTransIP("203.0.113.10");
				shc2.setTransport(17700);
				shc2.setMode(1);
				shc2.setUser(GlobalArea.LoginUser);
				shc2.setPassword(GlobalArea.LoginPassword);
				shc2.setDevType(32);
				shc2.setSamrtDetectorID("17000001");
				shc2.setSt0(0x10000000);
				shc2.setAction("");
				shc2.setControlXml("");
				GlobalArea.setSmartHomeControl(shc);
				mBroadcast.sendBroadcastAPI(
						BroadcastType.B_GetSmartDeviceState_REQ,
						BroadcastType.I_GetSmartDeviceState, "YES");
			}
		}.start();
	}

	/**
	 * FragmentEvent callback from the smart home page; only logs that it was received.
	 */
	@Override
	public void onEvent(int item, Bundle bundle, Object e) {
		
		ToastUtil.gxsLog("333", "mainactivity收到smarthomeFragment回调");
	}

}
