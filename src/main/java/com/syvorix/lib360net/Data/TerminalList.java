/*
 * Keeps the phones (terminals) reported for the logged-in account as unchangeable TerminalInfo
 * entries in one synchronized static list.
 */
package com.syvorix.lib360net.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号登录过的手机 (终端) 列表
 */
public class TerminalList {
    public static class TerminalInfo {
        /**
         * Final and set only in the constructor, so an entry never changes after it is stored.
         */
        private final String phoneID;

        public TerminalInfo(String phoneID) {
            this.phoneID = phoneID;
        }

        public String getPhoneID() {
            return phoneID;
        }
    }

    private static final List<TerminalInfo> mTerminalInfoList = new ArrayList<>();

    public static synchronized int getTerminalInfoListLength() {
        return mTerminalInfoList.size();
    }

    /** 第 i 台终端, 越界返回 null */
    public static synchronized TerminalInfo getTerminalInfoListNode(int i) {
        // Pairs with getTerminalInfoListLength, but the two calls take the lock separately, so an
        // index that was valid a moment ago can return null.
        return i >= 0 && i < mTerminalInfoList.size() ? mTerminalInfoList.get(i) : null;
    }

    public static synchronized void setTerminalInfoList(List<TerminalInfo> list) {
        mTerminalInfoList.clear();
        mTerminalInfoList.addAll(list);
    }

    public static synchronized void cleanTerminalInfoList() {
        mTerminalInfoList.clear();
    }
}
