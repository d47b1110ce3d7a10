/*
 * Holds build-time switches as public static final constants, so changing a value means rebuilding
 * whatever reads it.
 */
package com.syvorix.lib360net.cfg;

/**
 * 配置项统一
 */
public class DebugConfig {
    public static final boolean enableRFBPUIFunc = false;//是否需要使用到UI模块
    public static final boolean enableIncommonNS = false;//移动端调用本身的ns，设置为真
    //图传NS webrtc 默认打开
    public static final boolean enableWebrtcNS = true;
    /**
     * Most features come as a pair of flags, one plain and one ending in Debug, and a pair's
     * values can differ. For example, enableSmartLock is true while enableSmartLockDebug is false.
     */
    public static final boolean enableFromSuperNodeOverTCP = true;
    public static final String AccessPassword = "ACCESS_PASSWORD_PLACEHOLDER";
    public static final boolean enableRFBP = true;
    public static final boolean enableUdpP2P = false;
    public static final boolean enableTongchuanElectric = true;
    public static final boolean enableElectric = true;//当不需要显示电量信息的时候需要改成false
    public static final boolean enableDeviceShare = true;
    public static final boolean enableSmartLock = true;
    public static final boolean enableRFBPDebugInfo = true;
    public static final boolean enableUdpP2PDebug = false;
    public static final boolean enableTongchuanElectricDebug = true;
    public static final boolean enableElectricDebug = true;//当不需要显示电量信息的时候需要改成false
    public static final boolean enableDeviceShareDebug = true;
    public static final boolean enableSmartLockDebug = false;

    //后期映射的标识
    public static final boolean enableXXX = false;
    public static final boolean enableXXXDebug = false;
}
