/*
 * Keeps the account names from the last relatedAccounts reply in one synchronized static list.
 */
package com.syvorix.lib360net.AcountRelation;

import java.util.ArrayList;
import java.util.List;

/**
 * 与登录账号关联的账号名 (云平台 relatedAccounts 应答), Edit_Associated_account 从这里取
 */
public class RelatedAccountList {
    private static final List<String> mRelatedAccountList = new ArrayList<>();

    public static synchronized int getRelatedAccountListLength() {
        return mRelatedAccountList.size();
    }

    /** 第 i 个关联账号, 越界返回 null */
    public static synchronized String getRelatedAccountListNode(int i) {
        // Out-of-range indexes, negatives included, return null instead of throwing.
        return i >= 0 && i < mRelatedAccountList.size() ? mRelatedAccountList.get(i) : null;
    }

    public static synchronized void setRelatedAccountList(List<String> list) {
        // Clear and addAll run under the same lock, so readers never see a half-replaced list.
        mRelatedAccountList.clear();
        mRelatedAccountList.addAll(list);
    }

    public static synchronized void cleanRelatedAccountList() {
        mRelatedAccountList.clear();
    }
}
