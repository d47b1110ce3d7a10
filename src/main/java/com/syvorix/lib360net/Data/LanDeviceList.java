/*
 * Holds two synchronized static lists, LAN-discovered devices and the cloud device list; callers
 * read the cloud list as a copy or replace it wholesale.
 */
package com.syvorix.lib360net.Data;

import com.sellavio.bean.DevListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备列表: 局域网发现的设备 (DiscoverDeviceNode) 与云平台的外网设备列表 (DevListInfo)
 */
public class LanDeviceList {
    private static final List<DiscoverDeviceNode> mViewLanList = new ArrayList<>();
    private static final List<DevListInfo> mInternetList = new ArrayList<>();

    public static synchronized int getViewDeviceListLength() {
        return mViewLanList.size();
    }

    /** 第 i 个局域网设备, 越界返回 null */
    public static synchronized DiscoverDeviceNode getLanDeviceListNode(int i) {
        return i >= 0 && i < mViewLanList.size() ? mViewLanList.get(i) : null;
    }

    public static synchronized void cleanViewLanList() {
        mViewLanList.clear();
    }

    /** 外网设备列表的拷贝 */
    public static synchronized List<DevListInfo> getInternetViewDevList() {
        // A new list is returned on each call, so callers may iterate or modify it without the
        // lock; the DevListInfo objects inside are still shared.
        return new ArrayList<>(mInternetList);
    }

    public static synchronized int getInternetDeviceListLength() {
        return mInternetList.size();
    }

    /** 用云平台返回的列表替换外网设备列表 */
    public static synchronized void setInternetDevList(List<DevListInfo> list) {
        mInternetList.clear();
        // Clear followed by addAll inside one lock keeps readers from seeing a partly replaced
        // list.
        mInternetList.addAll(list);
    }

    public static synchronized void cleanInternetDevList() {
        mInternetList.clear();
    }
}
