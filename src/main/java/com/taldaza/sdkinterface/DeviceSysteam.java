/*
 * A lazily created shared instance that forwards camera system settings to the cloud through
 * LibNet360, using the login server held in GlobalArea.
 */
package com.taldaza.sdkinterface;

import com.CalneDor.interfaces.ResultComback;
import com.sellavio.common.GlobalArea;
import com.syvorix.lib360net.net.LibNet360;

/**
 * 设备系统设置 (经云平台转给摄像机)
 */
public class DeviceSysteam {
    private static DeviceSysteam mSysteam = null;

    public static synchronized DeviceSysteam getDeviceSysteam() {
        if (mSysteam == null) {
            mSysteam = new DeviceSysteam();
        }
        return mSysteam;
    }

    /**
     * 在线程中设置摄像机时区, 云平台的返回码交给 cb
     */
    public int SetCameraTimeZone(final String user, final String pass, final String devID, final int index, final ResultComback cb) {
        // Returns 0 as soon as the thread starts. The cloud's code reaches cb later, on that new
        // thread rather than the caller's, and is dropped when cb is null.
        new Thread() {
            @Override
            public void run() {
                int ret = LibNet360.getInstance().SetCameraTimeZone(GlobalArea.LoginSvr, GlobalArea.LoginPort, user, pass,
                        GlobalArea.getPhoneID(), devID, index);
                if (cb != null) {
                    cb.Comback(ret);
                }
            }
        }.start();
        return 0;
    }
}
