/*
 * Process-wide object that keeps shared login and screen state in static fields, which activities
 * and fragments read and write directly. onCreate applies the saved language, gives SendBroadcast
 * its context, listens for the offline broadcast and starts NetService. sendbroadcast and the two
 * worker threads then send request broadcasts whose answers are handled elsewhere. When the
 * offline broadcast arrives, the login is wiped and every BaseActivity is closed before the
 * welcome screen opens. Static helpers that need a Context use mApplication, so they work only
 * after onCreate has run.
 */
package com.sellavio.lib360.push;

import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calvedor.R;
import com.sellavio.activity.WelcomeActivity;
import com.sellavio.bean.ActivityCollector;
import com.sellavio.bean.DevListInfo;
import com.sellavio.common.BroadcastType;
import com.sellavio.common.GlobalArea;
import com.sellavio.common.LoginInfo;
import com.sellavio.common.SendBroadcast;
import com.sellavio.data.DatabaseService;
import com.sellavio.util.AppUtil;
import com.sellavio.util.GxsUtil;
import com.sellavio.util.PreferenceUtil;
import com.syvorix.lib360net.Data.LanDeviceList;
import com.taldaza.controlManager.NetService;

import java.util.List;

/**
 * 应用对象: 启动 NetService, 保存界面间共享的状态, 处理被挤下线 (B_OFFLINE_RESP)。
 */
public class GetuiApplication extends Application {
	/**
	 * Set in onCreate and null until then; getMAXTidFromDatebaseservice checks for this, and
	 * errorCord needs it already set.
	 */
	public static GetuiApplication mApplication;

	/** 登录的用户、密码、服务器 */
	public static String UserName = "";
	public static String PassWord = "";
	public static String ServerAddress = "";
	public static boolean loginOK = false;
	/** 当前操作的设备 */
	public static String Choosed_DevID = "";
	/** 设置参数请求的序号 */
	public static int PUC_ID = 0;
	/** 屏幕密度 */
	public static float getMetrics;
	/** 主界面的底部栏、分隔线、内容区 */
	public static LinearLayout buttom_bar_group;
	public static View line;
	public static FrameLayout fl_content;
	/** 以 "1" 结尾时主界面先打开消息页 */
	public static String firstgotoflag;
	/** 消息页是否在编辑 ("true"/"false") */
	public static String is_Edit_alarminfo_flag = "false";
	/** 相册是否在编辑 */
	public static boolean is_Edit_photoinfo_flag = false;
	/** 是否在添加设备页 */
	public static boolean is_in_adddev_father_flag = false;
	/** 报警消息刷新完成 / 正在刷新 */
	public static boolean PushFreshenOK = false;
	public static boolean PushFreshening = false;
	/** 智能家居页与其页码 */
	public static Fragment SmarthomeFragmentBUF;
	public static int whichsmarthomePage = 0;
	/** 设置页 */
	public static Fragment settingFragment;
	/** 新报警: 1 报警, 2 刷新, 3 其它 */
	public static int newalarmflag = 0;
	public static String newalarmDevID;
	public static String newalarmDate;
	public static String newalarmDevname;
	public static String newalarmAreaName;
	/** 推送解绑结果: 1 成功, 2 失败 */
	public static int outlogin = 0;
	/** 终端列表结果: 1 取到 (主手机), 2 会话已关闭 */
	public static int is_main_phone_flag = 0;
	/** 终端验证开关 */
	public static int is_open_terminal_flag = 0;
	/** 会话在别处被关闭时为 1 */
	public static int is_terminal_close_flag = 0;
	/** 已收到关联账号列表时为 1 */
	public static int is_had_getassociated_flag = 0;

	private BroadcastReceiver offlineReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// 被挤下线: 清除登录, 关闭所有界面, 回到欢迎界面
			UserName = "";
			PassWord = "";
			loginOK = false;
			GlobalArea.LoginUser = "";
			GlobalArea.LoginPassword = "";
			// Closes every activity built on BaseActivity. The welcome screen is then started from
			// the receiver's context, which needs FLAG_ACTIVITY_NEW_TASK because that context is
			// not an activity.
			ActivityCollector.finishAll();
			Intent welcome = new Intent(context, WelcomeActivity.class);
			welcome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(welcome);
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		mApplication = this;
		// 应用保存的语言选择 (同 ChooseLanguageActivity.switchLanguage)
		Configuration config = getResources().getConfiguration();
		// The language is applied to the resources before anything else starts, so strings loaded
		// later, for example by errorCord, come out in the chosen language.
		AppUtil.choose_language(AppUtil.getLanguageEnv(this), config);
		getResources().updateConfiguration(config, getResources().getDisplayMetrics());
		// SendBroadcast must hold a context before sendbroadcast can work, so it gets one here
		// before the service is started.
		SendBroadcast.getInstance().setContext(this);
		registerReceiver(offlineReceiver, new IntentFilter(BroadcastType.B_OFFLINE_RESP));
		startService(new Intent(this, NetService.class));
	}

	/** 发送 Intent(action), 附带 key=msg */
	public static void sendbroadcast(String action, String key, String msg) {
		SendBroadcast.getInstance().sendBroadcastAPI(action, key, msg);
	}

	/** 以 '%' 分隔的第 n 段 (从 1 数起), 没有时为 "" */
	public static String getSubString(String s, int n) {
		return GxsUtil.getSubString(s, n);
	}

	/** 没有登录的用户时为 true (需要去欢迎界面) */
	public static boolean gotowelcomeactivity(Context context) {
		// A null user name and an empty one both mean nobody is logged in; the context argument is
		// not used.
		return UserName == null || UserName.length() == 0;
	}

	/** 工作服务器与端口、最后登录的用户与密码 */
	public static LoginInfo getLoginInfo() {
		LoginInfo info = new LoginInfo();
		info.setWorkSvr(GlobalArea.LoginSvr);
		info.setWorkPort(GlobalArea.LoginPort);
		info.setLastUser(UserName);
		info.setPassword(PassWord);
		return info;
	}

	public static String getPHONE_IMEI() {
		return GlobalArea.getPhoneID();
	}

	/** 数据库中当前用户报警的最大 tid (没有时为 0), 没有应用对象时为 -1 */
	public static long getMAXTidFromDatebaseservice() {
		if (mApplication == null) {
			return -1;
		}
		DatabaseService db = new DatabaseService(mApplication);
		// The maximum is looked up per user name and alarm server, so alarms stored for another
		// user or server are not counted.
		long tid = db.findMaxTidAlarmInfo(UserName, NetService.AlarmServerAddress);
		db.close();
		return tid;
	}

	/** 显示或隐藏主界面底部栏与分隔线, 内容区随之让出或占满 */
	public static void buttom_bar_show(boolean show) {
		// Before the main screen has stored its views, this does nothing. line and fl_content are
		// used without their own check, so they must be set together with buttom_bar_group.
		if (buttom_bar_group == null) {
			return;
		}
		if (show) {
			// Showing changes something only when the bar is hidden, so repeated calls don't
			// replace the content's layout params each time.
			if (buttom_bar_group.getVisibility() == View.GONE) {
				buttom_bar_group.setVisibility(View.VISIBLE);
				line.setVisibility(View.VISIBLE);
				RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT);
				// New RelativeLayout params mean fl_content must sit in a RelativeLayout;
				// anchoring it above the divider leaves room for the divider and bar below.
				param.addRule(RelativeLayout.ABOVE, R.id.line);
				fl_content.setLayoutParams(param);
			}
		} else {
			// Hiding runs on every call, even when the bar is already hidden, and stretches the
			// content to fill its parent in both directions.
			buttom_bar_group.setVisibility(View.GONE);
			line.setVisibility(View.GONE);
			ViewGroup.LayoutParams params = fl_content.getLayoutParams();
			params.height = ViewGroup.LayoutParams.MATCH_PARENT;
			params.width = ViewGroup.LayoutParams.MATCH_PARENT;
			fl_content.setLayoutParams(params);
		}
	}

	/** 服务器错误码的说明 */
	public static String errorCord(String code) {
		Context c = mApplication;
		// Only "-1", "-400" and "-700" have their own text; any other code, for example "-5", is
		// formatted into core_err_code.
		if ("-1".equals(code)) {
			return c.getString(R.string.core_err_failed);
		} else if ("-400".equals(code)) {
			return c.getString(R.string.core_err_offline);
		} else if ("-700".equals(code)) {
			return c.getString(R.string.core_err_no_phone);
		}
		return c.getString(R.string.core_err_code, code);
	}

	/** 清除本应用的所有通知 */
	public void removeNotification() {
		NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		if (nm != null) {
			nm.cancelAll();
		}
	}

	/**
	 * 等外网设备列表取到后, 为每台还没开过默认推送的设备 (dev_login_ 中该设备ID 不为 "true")
	 * 发 B_DefaultPushSet_REQ; 主界面收到 "YES%设备ID" 时记下 "true"。
	 */
	public void startopenUserPushEnableThread() {
		Thread t = new Thread("openUserPushEnable") {
			@Override
			public void run() {
				// 最多等 60 秒设备列表; 应用对象已换 (进程重建) 时不再发送
				for (int i = 0; i < 120 && LanDeviceList.getInternetDeviceListLength() == 0; i++) {
					try {
						sleep(500);
					} catch (InterruptedException e) {
						return;
					}
				}
				if (mApplication != GetuiApplication.this) {
					return;
				}
				List<DevListInfo> list = LanDeviceList.getInternetViewDevList();
				for (DevListInfo info : list) {
					// Devices already marked "true" under their ID in "dev_login_" are skipped.
					// Any other device gets the request again on every run until the main screen
					// records its "YES" answer.
					if (!"true".equals(PreferenceUtil.readString(GetuiApplication.this,
							"dev_login_", info.getDevID()))) {
						sendbroadcast(BroadcastType.B_DefaultPushSet_REQ,
								BroadcastType.I_DefaultPushSet, info.getDevID());
					}
				}
			}
		};
		// A daemon thread, so one still waiting for the list never keeps the process alive.
		t.setDaemon(true);
		t.start();
	}

	/** 向服务器要终端列表、关联账号列表与设备联防状态; 主界面的接收者处理回答 */
	public void startAPPSvrInfoThreadFun() {
		Thread t = new Thread("APPSvrInfo") {
			@Override
			public void run() {
				// The three requests go out one after another, each tagged "YES" under its own
				// extra key; sending them on this thread keeps the work off the caller's thread.
				sendbroadcast(BroadcastType.B_GetTerminalList_REQ,
						BroadcastType.I_GetTerminalList, "YES");
				sendbroadcast(BroadcastType.B_GetRelatedAccountList_REQ,
						BroadcastType.I_GetRelatedAccountList, "YES");
				sendbroadcast(BroadcastType.B_GetPoliceService_REQ,
						BroadcastType.I_GetPoliceService, "YES");
			}
		};
		t.setDaemon(true);
		t.start();
	}
}
