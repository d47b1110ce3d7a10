/*
 * Holds the police-service state records from the last policeService reply in one synchronized
 * static list that the whole app shares.
 */
package com.syvorix.lib360net.AcountRelation;

import com.sellavio.common.PoliceServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户各设备的联防状态 (云平台 policeService 应答)
 */
public class DevPoliceServiceList {
    private static final List<PoliceServiceInfo> mPoliceServiceInfoList = new ArrayList<>();

    public static synchronized int getPoliceServiceInfoListLength() {
        return mPoliceServiceInfoList.size();
    }

    /** 第 i 台设备的联防状态, 越界返回 null */
    public static synchronized PoliceServiceInfo getPoliceServiceInfoListNode(int i) {
        // Reading the length and then nodes is not atomic; if another thread replaces the list in
        // between, an index past the new end yields null.
        return i >= 0 && i < mPoliceServiceInfoList.size() ? mPoliceServiceInfoList.get(i) : null;
    }

    public static synchronized void setPoliceServiceInfoList(List<PoliceServiceInfo> list) {
        // The contents are replaced by copying the given elements, so later changes to the
        // caller's list do not reach this one.
        mPoliceServiceInfoList.clear();
        mPoliceServiceInfoList.addAll(list);
    }

    public static synchronized void cleanPoliceServiceInfoList() {
        mPoliceServiceInfoList.clear();
    }
}
