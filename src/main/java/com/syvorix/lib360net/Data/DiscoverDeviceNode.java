package com.syvorix.lib360net.Data;

/**
 * 局域网内发现的一台设备 (本程序不做局域网搜索, LanDeviceList 的局域网列表为空)
 */
public class DiscoverDeviceNode {
}
