/*
 * Static entry points that an app uses to set up the video SDK, start and stop live streams from a
 * device, and send pan-tilt commands. Each device call looks up the device type through
 * SDKInternetDeviceList and branches on HHDeviceType.productGeneration. Generation 1 goes through
 * LibSingleDev and a dedicated stream thread, while generation 2 goes through P2PManager or
 * LibNet360. Shared static state ties the calls together: currentDevid, set by startPlayVideo,
 * picks the branch in stopVideoPlay, and the flags aX2GetStreamThreadExitState and stopSteamState
 * let the stop paths wait for worker threads. InitSystemSDK must succeed first, and background
 * results come back as SendBroadcast broadcasts rather than return values.
 */
package com.taldaza.sdkinterface;

import android.content.Context;
import android.content.Intent;

import com.V2AV.Ax2AudioPcmList;
import com.V2AV.D2gAudioList;
import com.V2AV.D2gVideoList;
import com.syvorix.lib360net.Data.ConnectMode;
import com.syvorix.lib360net.Data.DevConnectMode;
import com.syvorix.lib360net.Data.HHDeviceTools;
import com.syvorix.lib360net.Data.HHEnum;
import com.syvorix.lib360net.Util.HHDeviceType;
import com.syvorix.lib360net.Util.UtilYF;
import com.syvorix.lib360net.agency.Agency;
import com.syvorix.lib360net.net.HandlerVideo;
import com.syvorix.lib360net.net.LibNet360;
import com.syvorix.lib360net.net.NetBufferList;
import com.syvorix.lib360net.net.PUANetInfoList;
import com.syvorix.lib360net.videoUtil.D360AudioBufferList;
import com.taldaza.controlManager.NetService;
import com.taldaza.controlManager.P2PManager;
import com.taldaza.sdkData.SDKInternetDeviceList;
import com.taldaza.sdkData.SdkInternetDevice;
import com.taldaza.sdkData.SdkManager;
import com.sellavio.common.AX2MULSetInfo;
import com.sellavio.common.AxV2GetStream;
import com.sellavio.common.BroadcastType;
import com.sellavio.common.GlobalArea;
import com.sellavio.common.SendBroadcast;
import com.sellavio.lib360.video.Ax2AVStreamMontor;
import com.sellavio.lib360.video.PlaySurfaceView;
import com.sellavio.mb.core.audio.D360RecordListenAudioList;
import com.libSingleDev.LibSingleDev;
import com.libmul.LibMulDev;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LibAnxinVideo {

    /**
     * Direction codes accepted by PTZControl. Both of its generation branches compare against
     * these four values and reject any other value with -1.
     */
    public static final int UP = 0;
    public static final int DOWN = UP + 1;
    public static final int LEFT = DOWN + 1;
    public static final int RIGHT = LEFT + 1;

    /**
     * Speed is only copied into the generation-2 message built in PTZControl; the generation-1
     * branch there does not use it.
     */
    public static final int SPEED_HIGH = 0; // ptz提速移动
    public static final int SPEED_MID = 1;
    public static final int SPEED_LOW = 2; // ptz 慢速移动

    private static final String Tag = "LibAnxinVideo";
    /**
     * Reassigned from Agency.getMediator() before every start and stop, so it only holds whatever
     * the mediator returned last.
     */
    private static Agency agent = null;
    /**
     * Replaced with a new thread on each AX2StartRcevieStream call; an earlier thread is not
     * joined here.
     */
    public static Thread aX2GetStreamThread = null;
    public static boolean aX2GetStreamThreadState = false; // true: start(); false: stop();
    /**
     * Set false when the stream thread begins and true once GetAnxinV2AVStream returns;
     * destroyAxV2AVEnv polls it to know the receive loop has ended.
     */
    public static boolean aX2GetStreamThreadExitState = false;

    /**
     * Written by startPlayVideo after the user and devID check passes, and read by stopVideoPlay
     * to decide which teardown path to run.
     */
    private static String currentDevid = "";
    private static LibAnxinVideo mAnxinVideo = null;
    /**
     * Kept so LogoutSystem can stop the NetService that InitSystemSDK started.
     */
    private static Context mContext = null;

    /**
     * Lazily creates one shared instance on the first call. The public API is static, so callers
     * do not need the instance for it.
     */
    public static LibAnxinVideo getInstance() {
        if (null == mAnxinVideo) {
            mAnxinVideo = new LibAnxinVideo();
        }
        return mAnxinVideo;
    }

    /**
     * Cleared by destroyVideoEnv, set true by its stop thread and polled by its wait loop.
     */
    static boolean stopSteamState = false;

    /**
     * 函數名稱:InitSystemSDK
     * 函數功能:初始化SDK 備註：所有接口必須成功InitSystemSDK之後調用
     *
     * @param context: android控件上下文
     * @return 0 is success or -1 no success 0 is yes -1 is no
     */
    public static int InitSystemSDK(Context context) {
        // 0 is success or -1 no success  0:yes  -1:no
        int ret = -1;
        // Stored before the null check, so a null context is recorded too, and LogoutSystem then
        // skips stopService.
        mContext = context;
        UtilYF.Log(UtilYF.KeyProcess, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                + "##########################################################################################");
        UtilYF.Log(UtilYF.KeyProcess, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                + "##########################################################################################");
        UtilYF.Log(UtilYF.KeyProcess, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                + "############################################# SDK JAR VERSION HHVS2.01 ###################");
        UtilYF.Log(UtilYF.KeyProcess, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                + "############################################# SDK JAR VERSION \ufffd\u3ea3\ufffd\ufffd\ufffd\u04f2\ufffd\ufffd\u0530\ufffdSDK ##############");
        UtilYF.Log(UtilYF.KeyProcess, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                + "##########################################################################################");
        UtilYF.Log(UtilYF.KeyProcess, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                + "##########################################################################################");

        // With a null context nothing is initialised and -1 is returned. Callers should treat
        // every other API as unusable in that case.
        if (null == mContext) {
            UtilYF.Log(UtilYF.KeyProcess, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                    + " mContext is null is null........");
        } else {// context init
            // The contexts are set before any library starts, because the config-update broadcast
            // further down goes out through SendBroadcast.
            DeviceSysteam.InitContext(mContext);
            SendBroadcast mBroadcast = SendBroadcast.getInstance();
            SendBroadcast.setContext(mContext);
            LibNet360 ln360 = LibNet360.getInstance();
            // The network library and the single and multi device libraries are all initialised
            // before device discovery starts on the next steps.
            ln360.lib360Init(1);
            LibSingleDev mSingleDev = LibSingleDev.getInstance();
            mSingleDev.libSingleInit();
            LibMulDev mulDev = LibMulDev.getInstance();
            mulDev.libmulInit();
            ln360.lib360StartDevDiscover();
            mBroadcast.sendBroadcastAPI(BroadcastType.B_CFGUpdate_REQ, BroadcastType.I_CFGUpdate, "YES");
            // The service started here is stopped again by LogoutSystem through the stored
            // mContext.
            Intent intent = new Intent(context, NetService.class);
            context.startService(intent);
            // 心跳服务启动
            PUANetInfoList.startPuaNetInfoUpdateFun();
            ret = 0;
        }
        return ret;
    }

    /**
     * 函數名稱:initSysteamArea
     * 函數功能:初始化SDK地区的相关信息 备注：初始化网络环境
     *
     * @param Svr      : 服务器地址
     * @param user     :登录用户名
     * @param password :登录密码
     * @return 0 is success or -1 no success 0 is yes -1 is no
     */
    public static int initSysteamArea(String Svr, String user, String password) {
        // Svr is only logged on failure and never stored. The credentials go into GlobalArea,
        // where MULV3PTZControl later reads them.
        int ret = -1;
        if (!UtilYF.StringValidity(Tag, Tag, user, password)) {
            UtilYF.Log(UtilYF.SeriousError, "AsdkLibAnxinVideo", UtilYF.getLineInfo() + "  Svr " + Svr + " user  "
                    + user + " password ***");
            return ret;
        }
        GlobalArea.LoginUser = user;
        GlobalArea.LoginPassword = password;
        ret = 0;
        return ret;
    }

    /**
     * 函數名稱:LogoutSystem 函數功能:用户退出时调用
     *
     * @return 0 is success or -1 no success 0 is yes -1 is no
     */
    public static int LogoutSystem() {
        int ret = -1;
        // Undoes the heartbeat, config-update and NetService steps of InitSystemSDK in that order.
        // It always returns 0, even when no context was stored.
        PUANetInfoList.stopPuaNetInfoUpdateFun();
        SendBroadcast mBroadcast = SendBroadcast.getInstance();
        mBroadcast.sendBroadcastAPI(BroadcastType.B_StopCFGUpdate_REQ, BroadcastType.I_StopCFGUpdate, "YES");
        if (mContext != null) {
            Intent intent = new Intent(mContext, NetService.class);
            mContext.stopService(intent);
        }
        UtilYF.Log(UtilYF.KeyProcess, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                + "##########################################################################################");
        UtilYF.Log(UtilYF.KeyProcess, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                + "##########################################################################################");
        UtilYF.Log(UtilYF.KeyProcess, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                + "############################################# SDK JAR VERSION HHVS1.01 Exit ##############");
        UtilYF.Log(UtilYF.KeyProcess, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                + "############################################# SDK JAR VERSION \ufffd\u3ea3\ufffd\ufffd\ufffd\u04f2\ufffd\ufffd\u0530\ufffdSDK Exit############");
        UtilYF.Log(UtilYF.KeyProcess, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                + "##########################################################################################");
        UtilYF.Log(UtilYF.KeyProcess, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                + "##########################################################################################");
        ret = 0;
        return ret;
    }

    /**
     * Returns 0 once a stream start has been dispatched, not once video is connected. Generation 2
     * streams on a new anonymous thread, and generation 1 streams on aX2GetStreamThread.
     */
    public static int startPlayVideo(String user, final String devID, final int mode, final int nch, final int nsubch,
                                     final boolean externChannl) {
        int ret = -1;
        UtilYF.Log(UtilYF.SeriousError, SdkManager.sdkTag + Tag,
                UtilYF.getLineInfo() + "user " + user + " devID " + devID + " mode " + mode + " nch " + nch + " nsubch "
                        + nsubch);
        if (!UtilYF.StringValidity(Tag, Tag, user, devID)) {
            UtilYF.Log(UtilYF.SeriousError, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                    + "CONNECT user........." + user + " devID " + devID + " mode " + mode);
            return ret;
        }

        int type = SDKInternetDeviceList.getDevType(devID);
        // currentDevid is updated before the generation check, so an unsupported device still
        // becomes the target of the next stopVideoPlay.
        currentDevid = devID;
        // Generation-2 devices map the requested channel inside the worker thread.
        if (2 == HHDeviceType.productGeneration(type)) {
            UtilYF.Log(UtilYF.KeyProcess, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                    + " oncreate ........3G3G..");
            Thread thread = new Thread() {
                @Override
                public void run() {
                    P2PManager p2p = new P2PManager();
                    int MapChn = nch;
                    // 目前只有这些设备支持本地通道 ,其他设备都不支持本地通道
                    if (externChannl && HHDeviceType.supportLocalChannel(type)) {
                        // For example, nch 1 with externChannl true on a device that supports
                        // local channels gives MapChn 5. Otherwise MapChn stays at 1.
                        MapChn += 4;
                    }
                    UtilYF.Log(UtilYF.SeriousError, "Asdk" + SdkManager.sdkTag + Tag,
                            UtilYF.getLineInfo() + "MapChn " + MapChn);
                    p2p.InternetRateStreamThraead(user, devID, mode, MapChn, nsubch);
                }
            };
            thread.start();
        } else if (1 == HHDeviceType.productGeneration(type)) {
            AX2StartRcevieStream(user, devID, mode, nch, nsubch);
        } else {
            UtilYF.Log(UtilYF.SeriousError, SdkManager.sdkTag + Tag, UtilYF.getLineInfo() + "type:  "
                    + type + " devID " + devID);
            return ret;
        }
        // The mediator is started only for a known type (not -1). If it is missing, play is still
        // marked active and 0 is returned after the error log.
        agent = Agency.getMediator();
        if ((null != agent) && (-1 != type)) {
            agent.start(type);
        } else {
            UtilYF.Log(UtilYF.SeriousError, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                    + "type error." + type + " devID " + devID);
        }
        GlobalArea.RTVPlayState = true;
        ret = 0;
        return ret;
    }

    /**
     * 函數名稱:stopVideoPlay 函數功能:关闭通道 备注:当调BravoGetStream，或者切换通道、或者关闭播放界面
     */
    public static int stopVideoPlay() {
        // 0 is success or -1 no success
        int ret = -1;
        // The branch is chosen from the device of the last startPlayVideo. A generation other than
        // 1 or 2 returns -1 without stopping anything.
        int type = SDKInternetDeviceList.getDevType(currentDevid);
        int generation = HHDeviceType.productGeneration(type);
        if (generation == 1) {
            // Reset to -1 before teardown. The stream thread increments it when it exits, so after
            // a stop it reads 0 (-1 + 1).
            Ax2AVStreamMontor.AX2StreamLinkState = -1;
            destroyAxV2AVEnv();
            ret = 0;
        } else if (generation == 2) {
            destroyVideoEnv();
            ret = 0;
        }
        return ret;
    }

    /**
     * Runs the blocking New360LANStopStream on a helper thread and stops the mediator. It then
     * polls stopSteamState every 20 ms for about one second. On timeout it only logs and returns,
     * and the helper thread keeps running.
     */
    private static void destroyVideoEnv() {
        final LibNet360 ln360Instance = LibNet360.getInstance();
        UtilYF.Log(UtilYF.SeriousError, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                + "recordFlage" + "  2222222222222222222222222222  .");
        // Cleared before the helper starts, so a true left over from an earlier stop cannot end
        // the wait below at once.
        stopSteamState = false;
        Thread tmpThread = new Thread() {
            @Override
            public void run() {
                ln360Instance.New360LANStopStream(null, 0, 0, 0);
                stopSteamState = true;
            }
        };
        tmpThread.start();
        try {
            // A short pause gives the stop thread a chance to begin before the mediator is
            // stopped.
            Thread.sleep(10);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        agent = Agency.getMediator();
        if (null != agent) {
            agent.stop();
        }
        long currentMill = System.currentTimeMillis();

        // Each pass sleeps 20 ms, so the loop runs roughly 50 times before the 1000 ms limit ends
        // it.
        while (stopSteamState == false && System.currentTimeMillis() - currentMill <= 1000) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }

        if (!stopSteamState) {
            UtilYF.Log(UtilYF.SeriousError, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                    + "1 second lib360StopStream  fauiler.");
        }
        UtilYF.Log(UtilYF.KeyProcess, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                + "destroyVideoEnv exit. " + "GlobalArea.udpThreadState ");
    }

    /**
     * Fire-and-forget thread with no handle kept, so callers cannot join it. destroyAxV2AVEnv
     * instead waits on the stream thread's exit flag.
     */
    private static void stopAx2StreamReceive() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                LibSingleDev msinSingleDev = LibSingleDev.getInstance();
                msinSingleDev.stopAX2AVstream();
            }
        };
        thread.start();
    }

    /**
     * The start time is taken before the stop request, so the 800 ms budget also covers the 10 ms
     * sleep and agent.stop().
     */
    private static void destroyAxV2AVEnv() {
        long last = System.currentTimeMillis();
        stopAx2StreamReceive();
        try {
            Thread.sleep(10);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        agent = Agency.getMediator();
        if (null != agent) {
            agent.stop();
        }
        // 最多等待800毫秒，等待取流线程退出
        while ((!aX2GetStreamThreadExitState && (System.currentTimeMillis() - last <= 800))) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }

        if (!aX2GetStreamThreadExitState) {
            UtilYF.Log(UtilYF.SeriousError, Tag, UtilYF.getLineInfo() + "  destroyAxV2AVEnv  600 ms  fauiler.");
        }
        // Buffers are cleared even when the wait timed out.
        cleanAx2Buffer();
        UtilYF.Log(UtilYF.KeyProcess, Tag, UtilYF.getLineInfo()
                + "destroyAxV2AVEnv  destroyAxV2AVEnv   destroyAxV2AVEnv  destroyAxV2AVEnv exit. ");
    }

    /**
     * 函數名稱:setInternetDeviceList 函數功能:开屏調用，服務器共同班綁定 參數:List<SdkInternetDevice>
     * devicesList 备注:当有数据和服务器共同班绑定时，值得的LIST必须至少包含一个设备
     */
    public static synchronized int setInternetDeviceList(List<SdkInternetDevice> devicesList) {
        int ret = -1;
        synchronized (SDKInternetDeviceList.synSDKInternetDevList) {
            if (devicesList == null) {
                UtilYF.Log(UtilYF.KeyProcess, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                        + " devicesList is null  ");
                return ret;
            }
            if (SDKInternetDeviceList.internetDevList == null) {
                SDKInternetDeviceList.internetDevList = new ArrayList<SdkInternetDevice>();
            }
            for (int i = 0; i < SDKInternetDeviceList.internetDevList.size(); i++) {
                SdkInternetDevice device = SDKInternetDeviceList.internetDevList.get(i);
            }
            // The old contents are dropped before the new entries are added, so lookups made
            // during the update wait on the same lock.
            SDKInternetDeviceList.internetDevList.clear();
            for (int i = 0; i < devicesList.size(); i++) {
                SdkInternetDevice tmp = new SdkInternetDevice();
                tmp.setSdkInternetDevice(devicesList.get(i));
                SDKInternetDeviceList.internetDevList.add(tmp);
            }
            ret = 0;
            // The PUANetInfoList update routine is signalled only after the new list is fully in
            // place.
            PUANetInfoList.interruptPuaNetInfoUpdateFun();
            return ret;
        }
    }

    /**
     * Resolves the play mode for the forwarded case, which applies only when getApdaterOrFWd() is
     * 1. It uses the first PUANetInfoList node whose devID matches. If no node matches, the play
     * mode is 0.
     */
    private static int GetConnectDevMod(AxV2GetStream mInternet) {
        int connectMode = 0;
        ConnectMode cm = new ConnectMode();
        int i;
        boolean bfind = false;

        if (1 == mInternet.getApdaterOrFWd()) {
            for (i = 0; i < PUANetInfoList.getPUANetInfoListLength(); i++) {
                if ((null != PUANetInfoList.getPUANetInfoListNode(i))
                        && (PUANetInfoList.getPUANetInfoListNode(i).getDevID().equals(mInternet.getDevID()))) {

                    bfind = true;
                    mInternet.setStreamPlayMode(PUANetInfoList.getPUANetInfoListNode(i).getPlayModeInt());
                    // Example: a node play mode of 2 copies its WAN IP and TCP port, 4 copies only
                    // its LAN IP, and any other value is forced to 0.
                    if (mInternet.getStreamPlayMode() == 2) {// connect mode: WAN address
                        mInternet.setLocalIP(PUANetInfoList.getPUANetInfoListNode(i).getWanIp());
                        mInternet.setLocalPort(PUANetInfoList.getPUANetInfoListNode(i).getTcpPort());
                        connectMode = 2;
                    } else if (mInternet.getStreamPlayMode() == 4) {// connect mode: LAN address
                        // 從設備信息中獲取本地IP
                        mInternet.setLocalIP(PUANetInfoList.getPUANetInfoListNode(i).getLanIp());
                        connectMode = 4;
                    } else {
                        mInternet.setStreamPlayMode(0);
                        connectMode = 0;
                    }
                    break;
                }
            }
            if (bfind == false) {// No find dev
                mInternet.setStreamPlayMode(0);
                return connectMode;
            }
            // A non-null DevConnectMode entry for this device, IP and port switches the play mode
            // back to 0. The returned connectMode still keeps the 2 or 4 chosen above.
            cm = DevConnectMode.getConnectMode(mInternet.getDevID(), mInternet.getLocalIP(), mInternet.getLocalPort());
            // 切換到為轉發模式
            if (cm != null) {
                mInternet.setStreamPlayMode(0);
            }
        }
        return connectMode;
    }

    /**
     * The stream thread builds an AxV2GetStream from the device record and blocks inside
     * GetAnxinV2AVStream while the stream runs. When that call returns, the thread marks itself
     * exited, bumps AX2StreamLinkState and broadcasts a disconnect.
     */
    private static void AX2StartRcevieStream(final String user, final String devID, final int mode, final int nch,
                                             final int nsubch) {
        aX2GetStreamThread = new Thread() {
            @Override
            public void run() {
                aX2GetStreamThreadExitState = false;
                AxV2GetStream axV2GetStream = new AxV2GetStream();
                LibSingleDev msinSingleDev = LibSingleDev.getInstance();
                SendBroadcast mBroadcast = SendBroadcast.getInstance();
                // The device is looked up inside the thread. If it is not found, the thread
                // returns early without setting the exit flag or sending the disconnect broadcast.
                SdkInternetDevice tmpdev = SDKInternetDeviceList.getInternetDevListNode(devID);
                if (tmpdev == null) {
                    UtilYF.Log(UtilYF.SeriousError, Tag, UtilYF.getLineInfo() + "devID not find user........." + user
                            + " devID " + devID + " mode " + mode);
                    return;
                }
                axV2GetStream.setMode(mode);
                axV2GetStream.setChn(nch);
                axV2GetStream.setDevID(devID);
                axV2GetStream.setDevType(tmpdev.getType());
                axV2GetStream.setFwdHost(tmpdev.getStreamFwdIP());
                axV2GetStream.setFwdPort(tmpdev.getStreamFwdPort());
                axV2GetStream.setStreamType(nsubch);
                axV2GetStream.setApdaterOrFWd(mode);
                axV2GetStream.setUser(user);
                axV2GetStream.setPassword("tmp");
                // Mode 0 goes straight to play mode 4 and skips the PUANetInfoList lookup. Any
                // other mode is resolved through GetConnectDevMod.
                if (axV2GetStream.getMode() == 0) {
                    axV2GetStream.setStreamPlayMode(4);
                } else {
                    GetConnectDevMod(axV2GetStream);
                }
                UtilYF.Log(UtilYF.KeyProcess, Tag, UtilYF.getLineInfo() + " getStreamPlayMode" + " exit ....."
                        + "   getStreamPlayMode " + axV2GetStream.getStreamPlayMode() + " axV2GetStream.getMode() "
                        + axV2GetStream.getMode());
                // Blocks until the stream ends; stopAX2AVstream, called from stopAx2StreamReceive
                // on another thread, is what ends it during a normal stop.
                msinSingleDev.GetAnxinV2AVStream(axV2GetStream.getDevID(), axV2GetStream.getFwdHost(),
                        axV2GetStream.getFwdPort(), axV2GetStream.getLocalIP(), axV2GetStream.getLocalPort(),
                        axV2GetStream.getStreamPlayMode(), axV2GetStream.getChn(), axV2GetStream.getStreamType());
                aX2GetStreamThreadExitState = true;
                UtilYF.Log(UtilYF.KeyProcess, Tag, UtilYF.getLineInfo() + " Ax2AVStreamMontor.AX2StreamLinkState "
                        + Ax2AVStreamMontor.AX2StreamLinkState);
                // Incremented after the exit flag is set. Combined with the -1 written by
                // stopVideoPlay, this gives 0 after a requested stop.
                Ax2AVStreamMontor.AX2StreamLinkState++;
                // 发送设备断开连接通知
                mBroadcast.sendBroadcastAPI(BroadcastType.B_RTVideoDisconnect_REQ, BroadcastType.I_RTVideoDisconnect,
                        "YES");
                UtilYF.Log(UtilYF.KeyProcess, Tag, UtilYF.getLineInfo() + " AX2StartRcevieStream" + " exit ....."
                        + "   aX2GetStreamThreadExitState " + aX2GetStreamThreadExitState);
            }
        };
        if (null != aX2GetStreamThread) {
            aX2GetStreamThread.start();
        }
    }

    // clean Video Buffer
    private void clearAVBuffer() {
        // Resets the last stream type and empties the network, listen, audio and record lists, so
        // the next playback starts with no queued data.
        HandlerVideo.lastStreamType = 0;
        NetBufferList.clearMapList();
        D360RecordListenAudioList.clearListenList();
        D360AudioBufferList.clearD360AudioList();
        D360RecordListenAudioList.clearListenList();// 清空监听音频数据
        D360RecordListenAudioList.clearRecordList();// 清空录屏音频
        NetBufferList.clearRecordList();// 清空录屏音频
    }

    // clean ax2 buffer
    public static void cleanAx2Buffer() {
        D2gVideoList.cleanmD2gVideoList();
        D2gAudioList.cleanmD2gAudioList();

        Ax2AudioPcmList.clearListenList();// 清空监听数据
    }

    /**
     * 函數名稱:PTZControl 函數功能:SDK提供用户控制设备进行的PTZ操作 参数:String devid,（设备编号）String user,（登录用户名）String
     * password, （登录密码）int direction, 备注: 0:up 1:down 2:left 3:right int speed:
     * 0 : 比较高的控制速度 1 : 中间的控制速度 2 : 最低的控制速度 String retCode: 回调广播消息的标识
     */
    public static int PTZControl(String devID, String user, String password, int direction, int speed, String retCode) {
        int ret = -1;
        String ptzCode = retCode;
        if (!UtilYF.StringValidity(Tag, Tag, devID, user, password)) {
            UtilYF.Log(UtilYF.SeriousError, Tag, UtilYF.getLineInfo() + " devid " + devID + " user " + user
                    + " password ***");
            return ret;
        }
        if (!UtilYF.StringValidity(Tag, Tag, retCode)) {
            ptzCode = "PTZ";
        }
        SdkInternetDevice tmpdev = SDKInternetDeviceList.getInternetDevListNode(devID);
        if (tmpdev == null) {
            UtilYF.Log(UtilYF.SeriousError, Tag, UtilYF.getLineInfo() + "devID not find user........." + user
                    + " devID " + devID + " direction " + direction);
            return ret;
        }

        SendBroadcast mBroadcast = SendBroadcast.getInstance();
        int type = SDKInternetDeviceList.getDevType(devID);
        int generation = HHDeviceType.productGeneration(type);
        if (1 == generation) {
            AX2MULSetInfo ax2 = new AX2MULSetInfo();
            String controlCode = "";
            // Each direction maps to a fixed control string passed on unchanged through
            // AX2MULSetInfo.
            if (UP == direction) {// up
                controlCode = "ff010008002029";
            } else if (DOWN == direction) {// down
                controlCode = "ff010010002031";
            } else if (LEFT == direction) {// left
                controlCode = "ff010004002025";
            } else if (RIGHT == direction) {// right
                controlCode = "ff010002002023";
            } else {
                UtilYF.Log(UtilYF.SeriousError, Tag, UtilYF.getLineInfo() + "  direction is error : " + direction);
                return ret;
            }
            ax2.setControl(controlCode);
            ax2.setDevID(tmpdev.getDevID());
            ax2.setDevType(tmpdev.getType());
            ax2.setTransIP(tmpdev.getMsgSvrIp());
            ax2.setTransport(tmpdev.getMsgSvrPort());

            ax2.setUser(user);
            ax2.setPassword(password);
            ax2.setMode(1);// 1:forward ; 0:direct
            ax2.setLocalIp("127.0.0.1");
            ax2.setMsgPort(80);
            // The settings must be stored in GlobalArea before the broadcast, because the
            // broadcast itself only carries "YES" and the receiver takes the details from there.
            GlobalArea.setAX2MULSetInfo(ax2);

            mBroadcast.sendBroadcastAPI(BroadcastType.B_AXV2PtzControl_REQ, BroadcastType.I_AXV2PtzControl, "YES");
            ret = 0;
        } else if (2 == generation) {
            // Vertical moves send Xstep 1 with Ystep 180, and horizontal moves send Xstep 160 with
            // Ystep 0. The direction is told apart by directionEx 1 to 4.
            int StepX = 160;
            int StepY = 180;
            int Xstep = 0;
            int Ystep = 0;
            int directionEx = 0;
            if (UP == direction) {// up
                Xstep = 1;
                Ystep = StepY;
                directionEx = 1;
            } else if (DOWN == direction) {// down
                Xstep = 1;
                Ystep = StepY;
                directionEx = 2;
            } else if (LEFT == direction) {// left
                Xstep = StepX;
                Ystep = 0;
                directionEx = 3;
            } else if (RIGHT == direction) {// right
                Xstep = StepX;
                Ystep = 0;
                directionEx = 4;
            } else {
                UtilYF.Log(UtilYF.SeriousError, Tag, UtilYF.getLineInfo() + "  direction is error : " + direction);
                return ret;
            }

            String protolMsg = tmpdev.getMsgSvrIp() + "%" + tmpdev.getMsgSvrPort() + "%" + user + '%' + password + "%"
                    + "android" + "%" + directionEx + "%" + speed + "%" + Xstep + "%" + ptzCode + '%' + "127.0.0.1" + "%"
                    + 80 + '%' + 1 + "%" + tmpdev.getDevID() + '%' + Ystep;

            mBroadcast.sendBroadcastAPI(BroadcastType.B_PTZControl_REQ, BroadcastType.I_PTZControl, protolMsg);
            ret = 0;
        } else {
            UtilYF.Log(UtilYF.SeriousError, Tag, UtilYF.getLineInfo() + "no support type  " + type);
        }

        return ret;
    }

    /**
     * 函數名稱:MULV3PTZControl 函數功能:SDK提供用户控制更新后设备进行的PTZ操作 参数:String devid（设备编号） int
     * nchn, 备注：多通道设备使用这个接口 boolean externChannle： false:不包含本地通道，true:包含
     * 参数:HHEnum.PTZMULV3DIR direction, int duration
     * 返回：0:已发起控制 -1:参数错误
     */
    public static int MULV3PTZControl(final String devID, final int nchn, final boolean externChannle,
                                      final HHEnum.PTZMULV3DIR direction, final int duration) {
        int ret = -1;
        final int type = SDKInternetDeviceList.getDevType(devID);
        if (!UtilYF.StringValidity(Tag, Tag, devID)) {
            UtilYF.Log(UtilYF.SeriousError, "PTZsdkLibAnxinVideo", UtilYF.getLineInfo() + "devid is nulll");
            return ret;
        }
        if (type <= 0) {
            UtilYF.Log(UtilYF.SeriousError, "PTZsdkLibAnxinVideo", UtilYF.getLineInfo() + "devid is nulll");
            return ret;
        }
        int MapChn = nchn;
        if (externChannle && HHDeviceType.supportLocalChannel(type)) {
            MapChn = MapChn + 4;
        }
        UtilYF.Log(UtilYF.SeriousError, "PTZsdkLibAnxinVideo", UtilYF.getLineInfo() + "devid " + devID
                + " MapChn " + MapChn + " direction " + direction);
        ret = MULV3ControlSDK(GlobalArea.LoginUser, GlobalArea.LoginPassword, devID, MapChn, direction, duration,
                "Asdk");
        return ret;
    }

    /**
     * Stays empty until InitImagStorageDir succeeds; getImageStorageDir returns whatever is stored
     * here.
     */
    private static String ImageStorageDir = "";

    /**
     * 函數名稱:InitImagStorageDir 函數功能:SDK抓拍初始化，调一次就行了 參數:String dir: SD卡的ANXIN文件目录
     * 返回：0:success -1 failuler
     */
    public static int InitImagStorageDir(String dir) {
        int ret = -1;
        File mFile = new File(dir);
        if (mFile != null) {
            if (!mFile.exists()) {
                boolean invoke = mFile.mkdirs();
                if (invoke) {
                    ret = 0;
                }
            } else {
                // 目录已经存在了
                ret = 0;
            }
        }
        if (ret == 0) {
            ImageStorageDir = dir;
            UtilYF.Log(UtilYF.SeriousError, SdkManager.sdkTag + Tag, UtilYF.getLineInfo()
                    + " ImageStorageDir: " + ImageStorageDir);
        }
        return ret;
    }

    public static String getImageStorageDir() {
        return ImageStorageDir;
    }

    /**
     * Only raises PlaySurfaceView.takePictrueLock and returns at once; the capture happens
     * wherever that flag is read.
     */
    public static void TakePictrue() {
        PlaySurfaceView.takePictrueLock = true;
    }

    // MUL v3 //
    /**
     * 函數名稱:MULV3ControlSDK 函數功能:SDK提供用户控制更新后设备进行的PTZ操作 参数:String user，String password，
     * String devID, int nchn，HHEnum.PTZMULV3DIR direction，int duration，String Extra；
     * 备注：多通道设备使用这个接口，结果通过广播返回 返回：0:已发起控制 -1:参数错误
     */
    public static int MULV3ControlSDK(final String user, final String password, final String devID, final int nchn,
                                      final HHEnum.PTZMULV3DIR direction, final int duration, final String Extra) {
        int ret = -1;
        if (!UtilYF.StringValidity(Tag, Tag, devID, user, password) || (duration <= 0)) {
            UtilYF.Log(UtilYF.SeriousError, "PTZsdkLibAnxinVideo", UtilYF.getLineInfo() + "   devID   "
                    + devID + " samrtID " + user + " password ***");
            return ret;
        }
        Thread ptzThread = new Thread() {
            @Override
            public void run() {
                // duration is scaled by 100 before it is passed on, so a duration of 5 becomes
                // 500.
                int _duration = duration * 100;
                int ret = -1;
                SdkInternetDevice tmpdev = SDKInternetDeviceList.getInternetDevListNode(devID);
                String phoneID = GlobalArea.getPhoneID();
                if (tmpdev == null) {
                    UtilYF.Log(UtilYF.SeriousError, "PTZSDKLibAnxinVideo", UtilYF.getLineInfo()
                            + "devID not find user........." + user + " devID " + devID + " direction " + direction);
                } else {
                    String _svr = tmpdev.getMsgSvrIp();
                    int _port = tmpdev.getMsgSvrPort();
                    int devtype = tmpdev.getType();
                    if (!UtilYF.StringValidity(Tag, Tag, _svr)) {
                        UtilYF.Log(UtilYF.SeriousError, "mulptz" + Tag, UtilYF.getLineInfo() + " error   " + _svr
                                + " _devtype " + devtype);
                    } else {
                        // Devices with a single channel are refused here, and the broadcast then
                        // reports NO with code -1.
                        if (1 == HHDeviceType.getProductChanel(devtype)) {// AX单通道设备不支持
                            // PTZMULV3Control 方法
                            UtilYF.Log(UtilYF.SeriousError, "mulptz" + Tag,
                                    UtilYF.getLineInfo() + "MULV3PTZControl: no support  _devtype " + devtype
                                            + " please look up founction.  ");
                        } else {
                            // Converts the caller's channel and the device type into the channel
                            // number and local flag that LibNet360 expects. A null result counts
                            // as failure.
                            HHDeviceTools.YFMulChnInfo tmp = HHDeviceTools.GetISExternChnInfo(nchn, devtype);
                            if (tmp == null) {
                                UtilYF.Log(UtilYF.SeriousError, "PTZ" + Tag, UtilYF.getLineInfo()
                                        + "llllllllllllllllll nul  ");
                            } else {
                                LibNet360 mLibNet360 = LibNet360.getInstance();
                                UtilYF.Log(
                                        UtilYF.SeriousError,
                                        "PTZ" + Tag,
                                        UtilYF.getLineInfo() + "svr " + _svr + " pot " + _port + " user " + user
                                                + " password ***" + " phoneid " + phoneID + " chn " + tmp.chn
                                                + " dvid " + devID + " local " + tmp.local + " devtype " + devtype
                                                + " direc " + HHEnum.JavaMulPtzToCPtz(direction));
                                ret = mLibNet360.MULV3PTZControl(_svr, _port, "127.0.0.1", 80, 1, user, password,
                                        phoneID, HHEnum.JavaMulPtzToCPtz(direction), tmp.chn, _duration, devID, devtype,
                                        tmp.local);
                            }
                        }
                    }
                }
                // Any result of 0 or above is reported as YES with that number. For example, ret 0
                // gives YES and "0", while a failure gives NO and "-1". Both are packed together
                // with Extra by createMsgPercent.
                String msg = "NO";
                String retCode = "";
                if (ret >= 0) {
                    msg = "YES";
                    retCode = retCode + ret;
                } else {
                    retCode = retCode + -1;
                }
                msg = UtilYF.createMsgPercent(Extra, msg, retCode);
                SendBroadcast mBroadcast = SendBroadcast.getInstance();
                mBroadcast.sendBroadcastAPIEx(BroadcastType.B_PTZControl_RESP, BroadcastType.I_PTZControl, msg, "mulptz");
            }
        };
        ptzThread.start();
        ret = 0;
        return ret;
    }

}
