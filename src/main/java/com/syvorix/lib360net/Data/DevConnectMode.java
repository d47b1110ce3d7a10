/*
 * Holds a static map of integer connection modes keyed by string, which can be emptied through a
 * synchronized clear.
 */
package com.syvorix.lib360net.Data;

import java.util.HashMap;
import java.util.Map;

/**
 * 各设备的连接方式 (局域网/穿透/转发), 网络变化后清空重新判断
 */
public class DevConnectMode {
    private static final Map<String, Integer> mConnectModeList = new HashMap<>();

    public static synchronized void cleanDevConnectModeList() {
        mConnectModeList.clear();
    }
}
