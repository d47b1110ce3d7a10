/*
 * Turns request broadcasts from the UI into cloud calls through LibNet360 and reports each outcome
 * as a reply broadcast. The receiver runs on the main thread, reads the intent extras and queues
 * the work on a single worker thread, so requests run one at a time in arrival order. answer then
 * posts each reply back to the main looper. Results that other screens read later go into shared
 * static lists (LanDeviceList, TerminalList and others) before the reply is sent, and the
 * resource-recovery request empties them. Setting parameters can be cancelled through a generation
 * counter that is checked before and after the cloud call.
 */
package com.taldaza.controlManager;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.sellavio.bean.DevListInfo;
import com.sellavio.common.BroadcastType;
import com.sellavio.common.DevAlarmList;
import com.sellavio.common.FileUtil;
import com.sellavio.common.GlobalArea;
import com.sellavio.common.PoliceServiceInfo;
import com.sellavio.data.DatabaseService;
import com.sellavio.lib360.push.GetuiApplication;
import com.sellavio.util.AppUtil;
import com.sellavio.util.GxsUtil;
import com.syvorix.lib360net.AcountRelation.DevPoliceServiceList;
import com.syvorix.lib360net.AcountRelation.RelatedAccountList;
import com.syvorix.lib360net.Data.DevConnectMode;
import com.syvorix.lib360net.Data.LanDeviceList;
import com.syvorix.lib360net.Data.TerminalList;
import com.syvorix.lib360net.Util.UtilYF;
import com.syvorix.lib360net.net.HandlerParam;
import com.syvorix.lib360net.net.LibNet360;
import com.syvorix.lib360net.net.PUANetInfoList;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 网络服务: 接收界面发来的请求广播, 在工作线程里经 LibNet360 访问云平台
 * (GlobalArea.LoginSvr:LoginPort), 再以对应的 _RESP 广播回答.
 */
public class NetService extends Service {
    private static final String TAG = "NetService";
    /** 报警记录存入 alarmInfo 时的服务器域名 (界面按它查询) */
    public static final String AlarmServerAddress = "vh.anxin-net.com";

    /**
     * Single thread, so a slow cloud call delays every request queued after it. It is shut down in
     * onDestroy, and answer checks that state.
     */
    private ExecutorService mWorker;
    private Handler mMainHandler;
    /** B_StopSendParam_REQ 加一, 之前排队或进行中的设置参数不再回答 */
    private final AtomicInteger mSetParamGeneration = new AtomicInteger();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mWorker = Executors.newSingleThreadExecutor();
        mMainHandler = new Handler(Looper.getMainLooper());
        IntentFilter filter = new IntentFilter();
        filter.addAction(BroadcastType.B_GetVerifyCode_REQ);
        filter.addAction(BroadcastType.B_SetParam_REQ);
        filter.addAction(BroadcastType.B_StopSendParam_REQ);
        filter.addAction(BroadcastType.B_CFGUpdate_REQ);
        filter.addAction(BroadcastType.B_ReferAlarmInfoList_REQ);
        filter.addAction(BroadcastType.B_InternetDevlist_REQ);
        filter.addAction(BroadcastType.B_DefaultPushSet_REQ);
        filter.addAction(BroadcastType.B_GetTerminalList_REQ);
        filter.addAction(BroadcastType.B_GetRelatedAccountList_REQ);
        filter.addAction(BroadcastType.B_GetPoliceService_REQ);
        filter.addAction(BroadcastType.B_ResourcesRecovery_REQ);
        filter.addAction(BroadcastType.B_ExitSystem_REQ);
        registerReceiver(receiver, filter);
        UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo() + " NetService onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it. The intent is not
        // used here, since all work arrives through broadcasts.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering first stops new requests. shutdownNow then drops queued tasks and
        // interrupts the running one, and from here answer posts nothing.
        unregisterReceiver(receiver);
        mWorker.shutdownNow();
    }

    /**
     * Runs on the main thread and only reads extras and queues work. The stop, recovery and exit
     * requests are the exception: they act at once, without waiting behind queued tasks.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo() + " onReceive " + action);
            if (action.equals(BroadcastType.B_GetVerifyCode_REQ)) {
                final String msg = intent.getStringExtra(BroadcastType.I_GetVerifyCode);
                mWorker.execute(new Runnable() {
                    public void run() {
                        getVerifyCode(msg);
                    }
                });
            } else if (action.equals(BroadcastType.B_SetParam_REQ)) {
                final String msg = intent.getStringExtra(BroadcastType.I_SetParam);
                // The generation is captured on receipt. A stop request arriving before setParam
                // finishes makes it differ, and that reply is never sent.
                final int generation = mSetParamGeneration.get();
                mWorker.execute(new Runnable() {
                    public void run() {
                        setParam(msg, generation);
                    }
                });
            } else if (action.equals(BroadcastType.B_StopSendParam_REQ)) {
                mSetParamGeneration.incrementAndGet();
            } else if (action.equals(BroadcastType.B_CFGUpdate_REQ)) {
                mWorker.execute(new Runnable() {
                    public void run() {
                        cfgUpdate();
                    }
                });
            } else if (action.equals(BroadcastType.B_ReferAlarmInfoList_REQ)) {
                // The alarm list is read at receipt time, so later changes in GlobalArea do not
                // affect this queued request.
                final DevAlarmList dal = GlobalArea.getDevAlarmList();
                mWorker.execute(new Runnable() {
                    public void run() {
                        referAlarmInfoList(dal);
                    }
                });
            } else if (action.equals(BroadcastType.B_InternetDevlist_REQ)) {
                final String msg = intent.getStringExtra(BroadcastType.I_InternetDevlist);
                mWorker.execute(new Runnable() {
                    public void run() {
                        internetDevlist(msg);
                    }
                });
            } else if (action.equals(BroadcastType.B_DefaultPushSet_REQ)) {
                final String devID = intent.getStringExtra(BroadcastType.I_DefaultPushSet);
                mWorker.execute(new Runnable() {
                    public void run() {
                        int ret = LibNet360.getInstance().DefaultPushSet(GlobalArea.LoginSvr, GlobalArea.LoginPort,
                                GlobalArea.LoginUser, GlobalArea.LoginPassword, GlobalArea.getPhoneID(), devID);
                        // The reply is YES% or NO% followed by the device ID, e.g. "NO%VS1" when
                        // the call for VS1 fails.
                        answer(BroadcastType.B_DefaultPushSet_RESP, BroadcastType.I_DefaultPushSet, (ret >= 0 ? "YES%" : "NO%") + devID);
                    }
                });
            } else if (action.equals(BroadcastType.B_GetTerminalList_REQ)) {
                mWorker.execute(new Runnable() {
                    public void run() {
                        getTerminalList();
                    }
                });
            } else if (action.equals(BroadcastType.B_GetRelatedAccountList_REQ)) {
                mWorker.execute(new Runnable() {
                    public void run() {
                        getRelatedAccountList();
                    }
                });
            } else if (action.equals(BroadcastType.B_GetPoliceService_REQ)) {
                mWorker.execute(new Runnable() {
                    public void run() {
                        getPoliceService();
                    }
                });
            } else if (action.equals(BroadcastType.B_ResourcesRecovery_REQ)) {
                // Calls each cached list's clean method directly on the main thread. A request
                // still queued on the worker can therefore refill its list after this.
                HandlerParam.cleanGetInternetDevList();
                LanDeviceList.cleanViewLanList();
                TerminalList.cleanTerminalInfoList();
                RelatedAccountList.cleanRelatedAccountList();
                DevPoliceServiceList.cleanPoliceServiceInfoList();
                DevConnectMode.cleanDevConnectModeList();
                PUANetInfoList.cleanPUANetInfoList();
            } else if (action.equals(BroadcastType.B_ExitSystem_REQ)) {
                // stopSelf leads to onDestroy, which shuts the worker down and stops further
                // replies.
                stopSelf();
            }
        }
    };

    /** 在主线程发出回答广播 */
    private void answer(String action, String key, String msg) {
        // The intent is built on the calling worker thread; only the send moves to the main
        // looper.
        final Intent intent = new Intent(action);
        intent.putExtra(key, msg);
        UtilYF.Log(UtilYF.KeyProcess, TAG, UtilYF.getLineInfo() + " answer " + action + " " + msg);
        mMainHandler.post(new Runnable() {
            public void run() {
                if (!mWorker.isShutdown()) { // 服务已销毁: 不再回答
                    sendBroadcast(intent);
                }
            }
        });
    }

    private static String result(int ret) {
        // Any non-negative code collapses to "YES%0", while a failure keeps its code: 3 gives
        // "YES%0", -3 gives "NO%-3".
        return ret >= 0 ? "YES%0" : "NO%" + ret;
    }

    /** "4%tel%86%user" */
    private void getVerifyCode(String msg) {
        // Passes the four %-separated fields of the message to GetVerifyCode in the order shown in
        // the format above.
        int ret = LibNet360.getInstance().GetVerifyCode(GlobalArea.LoginSvr, GlobalArea.LoginPort, GxsUtil.getSubString(msg, 1),
                GxsUtil.getSubString(msg, 2), GxsUtil.getSubString(msg, 3), GxsUtil.getSubString(msg, 4));
        answer(BroadcastType.B_GetVerifyCode_RESP, BroadcastType.I_GetVerifyCode, result(ret));
    }

    /** "user%password": 取外网设备列表 */
    private void internetDevlist(String msg) {
        // Splits at the first '%' only, so the password may itself contain '%': "a%b%c" gives user
        // "a" and password "b%c". A null message, or one without '%', sends an empty user and
        // password.
        int cut = msg == null ? -1 : msg.indexOf('%');
        String user = cut < 0 ? "" : msg.substring(0, cut);
        String password = cut < 0 ? "" : msg.substring(cut + 1);
        List<Map<String, String>> records = new ArrayList<>();
        int ret = LibNet360.getInstance().GetInternetDevList(GlobalArea.LoginSvr, GlobalArea.LoginPort, user, password,
                GlobalArea.getPhoneID(), records);
        // On success the fresh list replaces the internet view list. The account is then saved so
        // PUANetInfoList refreshes online states with it; a failure leaves both untouched.
        if (ret >= 0) {
            List<DevListInfo> list = new ArrayList<>();
            for (Map<String, String> r : records) {
                DevListInfo info = new DevListInfo();
                info.setDevID(r.get("id"));
                info.setDevName(r.get("name"));
                info.setOnline("1".equals(r.get("online")));
                list.add(info);
            }
            LanDeviceList.setInternetDevList(list);
            HandlerParam.setGetInternetDevList(user, password);
            answer(BroadcastType.B_InternetDevlist_RESP, BroadcastType.I_InternetDevlist, "YES%0");
        } else {
            // -400: 账号已在别处登录; 其余失败一律 -1
            answer(BroadcastType.B_InternetDevlist_RESP, BroadcastType.I_InternetDevlist, ret == -400 ? "NO%-400" : "NO%-1");
        }
    }

    /** "devID%tag%xml" */
    private void setParam(String msg, int generation) {
        // Expects at least two '%', and any later '%' stays in the XML. For example,
        // "VS1%tz%<a>1%</a>" gives devID "VS1", tag "tz" and xml "<a>1%</a>".
        int first = msg.indexOf('%');
        int second = msg.indexOf('%', first + 1);
        String devID = msg.substring(0, first);
        String tag = msg.substring(first + 1, second);
        String xml = msg.substring(second + 1);
        // The first check skips the cloud call entirely if a stop arrived while this task was
        // queued.
        if (generation != mSetParamGeneration.get()) {
            return;
        }
        int ret = LibNet360.getInstance().SetDevParam(GlobalArea.LoginSvr, GlobalArea.LoginPort, GlobalArea.LoginUser,
                GlobalArea.LoginPassword, GlobalArea.getPhoneID(), devID, xml);
        // The second check covers a stop that arrived during the call: the parameter may already
        // be set, but no reply is sent.
        if (generation != mSetParamGeneration.get()) {
            return;
        }
        // The reply carries the tag and the raw code, e.g. "YES%tz%0" or "NO%tz%-3".
        answer(BroadcastType.B_SetParam_RESP, BroadcastType.I_SetParam, (ret >= 0 ? "YES%" : "NO%") + tag + "%" + ret);
    }

    /** 把用户每台设备的配置 XML 存为 getDevMXLPath()+devID+".xml", 每存一台回答一次 */
    private void cfgUpdate() {
        // If the device list cannot be fetched, the method returns with no reply at all.
        LibNet360 net = LibNet360.getInstance();
        List<Map<String, String>> records = new ArrayList<>();
        if (net.GetInternetDevList(GlobalArea.LoginSvr, GlobalArea.LoginPort, GlobalArea.LoginUser, GlobalArea.LoginPassword,
                GlobalArea.getPhoneID(), records) < 0) {
            return;
        }
        for (Map<String, String> r : records) {
            String devID = r.get("id");
            String xml = net.GetDevConfig(GlobalArea.LoginSvr, GlobalArea.LoginPort, GlobalArea.LoginUser, GlobalArea.LoginPassword,
                    GlobalArea.getPhoneID(), devID);
            // An empty config is skipped without saving or answering.
            if (xml.length() == 0) {
                continue;
            }
            File f = new File(FileUtil.getDevMXLPath() + devID + ".xml");
            // Creates the config folder on first use. The mkdirs result is not checked; a failure
            // surfaces as the write exception below.
            f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(xml.getBytes("UTF-8"));
            } catch (Exception e) {
                // A failed write is logged and that device gets no reply; the loop goes on with
                // the next device.
                UtilYF.Log(UtilYF.SeriousError, TAG, UtilYF.getLineInfo() + " " + f + " " + e);
                continue;
            }
            // One reply per saved device, carrying its ID, so a single request can bring several
            // replies.
            answer(BroadcastType.B_CFGUpdate_RESP, BroadcastType.I_CFGUpdate, devID);
        }
    }

    /** 取 dal 的 tid 之后 (且不早于其开始时间) 的报警存入 alarmInfo */
    private void referAlarmInfoList(DevAlarmList dal) {
        if (dal == null) {
            // With no alarm list selected, the method answers NO without contacting the cloud.
            answer(BroadcastType.B_ReferAlarmInfoList_RESP, BroadcastType.I_ReferAlarmInfoList, "NO");
            return;
        }
        List<Map<String, String>> records = new ArrayList<>();
        // A null start time is sent as an empty string.
        int ret = LibNet360.getInstance().GetAlarmList(GlobalArea.LoginSvr, GlobalArea.LoginPort, dal.getUser(), dal.getPassword(),
                GlobalArea.getPhoneID(), dal.getTid(), dal.getStartTime() == null ? "" : dal.getStartTime(), records);
        if (ret < 0) {
            answer(BroadcastType.B_ReferAlarmInfoList_RESP, BroadcastType.I_ReferAlarmInfoList, "NO");
            return;
        }
        // 最大报警号存为主界面刷新时读的 tid (用户名+服务器), 删掉的报警不再取回
        String tidKey = dal.getUser() + GetuiApplication.ServerAddress;
        // Starting from the stored tid means it never moves backwards. Stored 120 with records 118
        // and 125 saves 125; with no records, 120 is written back unchanged.
        long tid = AppUtil.getAlarmTid(this, tidKey);
        DatabaseService db = new DatabaseService(this);
        for (Map<String, String> r : records) {
            db.addNewAlarmInfo(r.get("dev"), r.get("name"), dal.getUser(), AlarmServerAddress, r.get("time"), r.get("type"),
                    r.get("channel"), r.get("area"), r.get("id"));
            // Each record's id must parse as a long. The same id is also stored with the alarm as
            // the last argument above.
            tid = Math.max(tid, Long.parseLong(r.get("id")));
        }
        db.close();
        // The database is closed before the tid is saved and the reply goes out.
        AppUtil.setAlarmTid(this, tidKey, tid);
        answer(BroadcastType.B_ReferAlarmInfoList_RESP, BroadcastType.I_ReferAlarmInfoList, "YES");
    }

    private void getTerminalList() {
        List<Map<String, String>> records = new ArrayList<>();
        int ret = LibNet360.getInstance().GetTerminalList(GlobalArea.LoginSvr, GlobalArea.LoginPort, GlobalArea.LoginUser,
                GlobalArea.LoginPassword, GlobalArea.getPhoneID(), records);
        // The cached terminal list is replaced only on success. On failure the old list stays and
        // the reply carries the error code.
        if (ret >= 0) {
            List<TerminalList.TerminalInfo> list = new ArrayList<>();
            for (Map<String, String> r : records) {
                list.add(new TerminalList.TerminalInfo(r.get("phone")));
            }
            TerminalList.setTerminalInfoList(list);
        }
        answer(BroadcastType.B_GetTerminalList_RESP, BroadcastType.I_GetTerminalList, result(ret));
    }

    private void getRelatedAccountList() {
        List<Map<String, String>> records = new ArrayList<>();
        int ret = LibNet360.getInstance().GetRelatedAccountList(GlobalArea.LoginSvr, GlobalArea.LoginPort, GlobalArea.LoginUser,
                GlobalArea.LoginPassword, GlobalArea.getPhoneID(), records);
        // Same pattern: each record's user field becomes one entry of the related account list,
        // which is kept only on success.
        if (ret >= 0) {
            List<String> list = new ArrayList<>();
            for (Map<String, String> r : records) {
                list.add(r.get("user"));
            }
            RelatedAccountList.setRelatedAccountList(list);
        }
        answer(BroadcastType.B_GetRelatedAccountList_RESP, BroadcastType.I_GetRelatedAccountList, result(ret));
    }

    private void getPoliceService() {
        List<Map<String, String>> records = new ArrayList<>();
        int ret = LibNet360.getInstance().GetPoliceService(GlobalArea.LoginSvr, GlobalArea.LoginPort, GlobalArea.LoginUser,
                GlobalArea.LoginPassword, GlobalArea.getPhoneID(), records);
        if (ret >= 0) {
            List<PoliceServiceInfo> list = new ArrayList<>();
            for (Map<String, String> r : records) {
                PoliceServiceInfo info = new PoliceServiceInfo();
                info.setDevid(r.get("dev"));
                // Each record's state is parsed as an integer.
                info.setState(Integer.parseInt(r.get("state")));
                info.setTarget(r.get("target"));
                list.add(info);
            }
            DevPoliceServiceList.setPoliceServiceInfoList(list);
        }
        answer(BroadcastType.B_GetPoliceService_RESP, BroadcastType.I_GetPoliceService, result(ret));
    }
}
