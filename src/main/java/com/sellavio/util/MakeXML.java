/*
 * Builds the SETPARAM XML string for the video OSD settings and posts it as a set-parameter
 * request broadcast, joined with the selected device ID and a caller tag.
 */
package com.sellavio.util;

import com.sellavio.common.BroadcastType;
import com.sellavio.lib360.push.GetuiApplication;

/**
 * Builds the parameter XML that a device setting screen sends, and hands it to NetService.
 *
 * The XML names each parameter by the same element name that the device's config XML
 * (B_CFGUpdate, SavePreference.getxmldata) uses, so the device keeps the values under those names:
 * <pre>
 * &lt;?xml version="1.0" encoding="UTF-8"?&gt;&lt;SETPARAM ID="7"&gt;&lt;OSDENTM&gt;1&lt;/OSDENTM&gt;&lt;OSDENTXT&gt;1&lt;/OSDENTXT&gt;&lt;OSDTEXT&gt;text&lt;/OSDTEXT&gt;&lt;/SETPARAM&gt;
 * </pre>
 * sendGXSBordcast sends B_SetParam_REQ with "devID%tag%xml" (the XML is everything after the
 * second '%'); NetService answers B_SetParam_RESP "YES%tag%code" (255 = every field applied) or
 * "NO%tag%code".
 */
public class MakeXML {

	/**
	 * 视频OSD参数
	 * @param id 请求序号
	 * @param showTime 显示时间 "1"/"0"
	 * @param showText 显示文字 "1"/"0"
	 * @param text 文字内容
	 */
	public static String getVIDEO_OSD_VALUE_Xml(String id, String showTime, String showText, String text) {
		// Only the free text is escaped; id, showTime and showText are inserted as given, so they
		// must already be XML-safe values such as "1" or "0".
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><SETPARAM ID=\"" + id + "\">"
				+ "<OSDENTM>" + showTime + "</OSDENTM>"
				+ "<OSDENTXT>" + showText + "</OSDENTXT>"
				+ "<OSDTEXT>" + escape(text) + "</OSDTEXT>"
				+ "</SETPARAM>";
	}

	/**
	 * 发送设置参数广播给当前选中的设备
	 * @param xml 参数XML
	 * @param tag 调用者标识，随结果返回
	 */
	public static void sendGXSBordcast(String xml, String tag) {
		// The target device is whatever GetuiApplication.Choosed_DevID holds at the moment of this
		// call, not when the XML was built.
		GetuiApplication.sendbroadcast(BroadcastType.B_SetParam_REQ, BroadcastType.I_SetParam,
				GetuiApplication.Choosed_DevID + "%" + tag + "%" + xml);
	}

	private static String escape(String s) {
		// '&' is replaced first so the ampersands brought in by &lt; and &gt; are not escaped a
		// second time; quotes are left alone, which element content allows.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
