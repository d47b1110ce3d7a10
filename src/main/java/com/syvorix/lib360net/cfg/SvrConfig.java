/*
 * Lists dealer names as constants, plus the mutable dealerName and dealerNameDebug. Every call to
 * getDealerName() overwrites dealerName with XXOO, so the initial "anxin" is never what it
 * returns.
 */
package com.syvorix.lib360net.cfg;

public class SvrConfig {
    public static final String EFUD = "efud110";
    public static final String cuncun8 = "cuncun8";
    public static final String mlag8 = "mlag8";
    public static final String firecc = "firecc";
    public static final String isee119 = "www.isee119.com";
    public static final String EASYSEE = "EASYSEE";
    public static final String WanLink = "WanLink";
    public static final String GCity = "G-City";
    public static final String SeguroWorld = "SeguroWorld";
    public static final String SINGPO = "Singapore";
    public static final String Guiyang = "Guiyang Mobile";
    /**
     * Appended after "@" in VersionCifg.SDKV.
     */
    public static final int dealer = 1;
    public static final String ZHUOAN = "zhuoanyun";
    public static final String Anxin360 = "";
    public static final String OATEST = "OATEST";
    public static final String XXOO = "";
    /**
     * VersionCifg.InitVersion() sends this value, not dealerName, to the native library.
     */
    public static String dealerNameDebug = "Anxin360";
    public static String dealerName = "anxin";

    public static String getDealerName() {
        // Assigns on each call, so any value set on dealerName in between is lost.
        dealerName = XXOO;
        return dealerName;
    }

}
