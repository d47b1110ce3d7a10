/*
 * Holds the library version constants and passes the C++ version and dealer name to a native init
 * routine. InitVersion() calls LibSmartHome.getInstance() before that native call and logs the
 * combined version string.
 */
package com.syvorix.lib360net.cfg;

import android.util.Log;

import com.libSmartHome.LibSmartHome;

public class VersionCifg {
    private static String Tag = "VersionCifg";
    public static final int LibCppVersion = 38;
	public static final int LibJarIDVersion = 100;
    public static final String LibJarVersion = "2017-08-07";
    public static final String LibVersion = "20160414";
    /**
     * Built as LibJarVersion, a space, then LibCppVersion, "@" and SvrConfig.dealer; with the
     * current values it ends in "38@1".
     */
    public static final String SDKV = LibJarVersion +" "+ LibCppVersion+"@"+SvrConfig.dealer;
    private static VersionCifg mInstance = null;

    public static VersionCifg getInstance() {
        if (mInstance == null)
            mInstance = new VersionCifg();
        return mInstance;
    }

    /**
     * Implemented in native code; InitVersion() is its only caller shown.
     */
    public native int InitLibVersion(int cppversion, String dealer);

    public int InitVersion() {
        int i = -1;
        LibSmartHome.getInstance();
        i = InitLibVersion(LibCppVersion, SvrConfig.dealerNameDebug);
        Log.e("SDKV",SDKV);
        // Returns the native result, or -1 only if that call itself returns -1.
        return i;
    }
}
