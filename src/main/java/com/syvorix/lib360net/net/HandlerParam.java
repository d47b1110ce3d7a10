/*
 * Remembers, under one lock, the user and password last used to fetch the cloud device list.
 */
package com.syvorix.lib360net.net;

import com.syvorix.lib360net.Data.LanDeviceList;

/**
 * 外网设备列表请求的参数: NetService 取得列表时记下所用的账号, PUANetInfoList 用它刷新在线状态
 */
public class HandlerParam {
    private static String mGetInternetDevListUser = null;
    private static String mGetInternetDevListPassword = null;

    /**
     * Both values are set in one synchronized call, so a reader never sees the user from one
     * request with the password from another.
     */
    public static synchronized void setGetInternetDevList(String user, String password) {
        mGetInternetDevListUser = user;
        mGetInternetDevListPassword = password;
    }

    public static synchronized String getGetInternetDevListUser() {
        return mGetInternetDevListUser;
    }

    public static synchronized String getGetInternetDevListPassword() {
        return mGetInternetDevListPassword;
    }

    /** 清除上次的请求参数与取得的外网设备列表 (换账号登录时) */
    public static synchronized void cleanGetInternetDevList() {
        mGetInternetDevListUser = null;
        mGetInternetDevListPassword = null;
        // The credentials and the cached cloud device list are cleared together, so neither is
        // left over from the previous account.
        LanDeviceList.cleanInternetDevList();
    }
}
