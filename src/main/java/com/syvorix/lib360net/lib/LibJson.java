/*
 * Parses one device-detail JSON object and passes its ten fields to an IDeviceDetailInfo callback,
 * through a lazily created shared instance.
 */
package com.syvorix.lib360net.lib;

import com.CalneDor.interfaces.IDeviceDetailInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 云平台 JSON 应答解析
 */
public class LibJson {
    private static LibJson mInstance = null;

    public static synchronized LibJson getInstance() {
        if (mInstance == null) {
            mInstance = new LibJson();
        }
        return mInstance;
    }

    /**
     * 解析一条设备详细信息 {"DevID":..,"Location":..,...} 并交给 instance, 缺少的项为空字符串
     */
    public int jsonPare360DeviceUserInfo(String text, IDeviceDetailInfo instance) throws JSONException {
        JSONObject o = new JSONObject(text);
        // optString gives "" for missing keys and the text form of non-string values, so only
        // malformed JSON, thrown by the constructor, keeps the callback from running.
        instance.DeviceDetailInfo(o.optString("DevID"), o.optString("Location"), o.optString("AtTime"),
                o.optString("Contact"), o.optString("Mobile"), o.optString("Tel"), o.optString("Email"),
                o.optString("Wechat"), o.optString("Remark"), o.optString("Address"));
        return 0;
    }
}
