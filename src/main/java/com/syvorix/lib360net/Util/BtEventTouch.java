/*
 * Stores the context passed to InitContext in a static field and always returns 0.
 */
package com.syvorix.lib360net.Util;

import android.content.Context;

/**
 * 保存 SDK 使用的上下文
 */
public class BtEventTouch {
    private static Context mContext = null;

    public static int InitContext(Context context) {
        mContext = context;
        return 0;
    }
}
