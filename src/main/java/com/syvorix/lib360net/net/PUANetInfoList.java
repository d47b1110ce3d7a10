/*
 * Keeps a map from device ID to its last reported online flag, and refreshes it from the cloud
 * device list every 30 seconds on a daemon thread. Each refresh copies the flag onto matching
 * entries of LanDeviceList's internet view list. A refresh reuses the account saved through
 * HandlerParam when the internet device list was last fetched, and does nothing while none is
 * saved. The start method, the refresh and cleanPUANetInfoList all go through the class lock, so
 * the map is never touched by two of them at once.
 */
package com.syvorix.lib360net.net;

import com.sellavio.bean.DevListInfo;
import com.sellavio.common.GlobalArea;
import com.syvorix.lib360net.Data.LanDeviceList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备的网络信息 (在线状态). 更新线程定时向云平台取设备列表, 刷新外网设备列表里各设备的在线状态.
 */
public class PUANetInfoList {
    /**
     * Milliseconds between refreshes. The first refresh also waits this long, so nothing updates
     * in the first 30 s after start.
     */
    public static final long UpdateInterval = 30 * 1000;
    private static final Map<String, Boolean> mPUANetInfoList = new HashMap<>();
    private static Thread mUpdateThread = null;

    /** 启动更新线程, 已启动时不再启动 */
    public static synchronized void startPuaNetInfoUpdateFun() {
        if (mUpdateThread != null) {
            return;
        }
        mUpdateThread = new Thread("PUANetInfoUpdate") {
            @Override
            public void run() {
                while (true) {
                    try {
                        sleep(UpdateInterval);
                    } catch (InterruptedException e) {
                        return;
                    }
                    updatePuaNetInfo();
                }
            }
        };
        mUpdateThread.setDaemon(true);
        mUpdateThread.start();
    }

    /** 用取外网设备列表时的账号向云平台取一次在线状态 */
    static void updatePuaNetInfo() {
        String user = HandlerParam.getGetInternetDevListUser();
        if (user == null) {
            return;
        }
        List<Map<String, String>> records = new ArrayList<>();
        if (LibNet360.getInstance().GetInternetDevList(GlobalArea.LoginSvr, GlobalArea.LoginPort, user,
                HandlerParam.getGetInternetDevListPassword(), GlobalArea.getPhoneID(), records) < 0) {
            return;
        }
        synchronized (PUANetInfoList.class) {
            for (Map<String, String> r : records) {
                // Only IDs present in this reply are updated; IDs missing from it keep their
                // previous flag.
                mPUANetInfoList.put(r.get("id"), "1".equals(r.get("online")));
            }
            for (DevListInfo info : LanDeviceList.getInternetViewDevList()) {
                Boolean online = mPUANetInfoList.get(info.getDevID());
                // Devices with no entry in the map keep whatever online flag they already had.
                if (online != null) {
                    info.setOnline(online);
                }
            }
        }
    }

    public static synchronized void cleanPUANetInfoList() {
        mPUANetInfoList.clear();
    }
}
