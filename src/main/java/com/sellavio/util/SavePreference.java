/*
 * Copies a device's downloaded config XML into that device's preference file, one key per leaf
 * element, and reads single values back by device ID.
 */
package com.sellavio.util;

import android.content.Context;

import com.sellavio.common.FileUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * 设备配置的保存与读取: 每台设备一个 SharedPreferences 文件 "dev_id_"+设备ID。
 */
public class SavePreference {

	/** 读取一台设备的一项配置, 没有时为 null */
	public static String readOneDevInfo(Context context, String devid, String key) {
		return PreferenceUtil.readString(context, "dev_id_" + devid, key);
	}

	/**
	 * 解析 FileUtil.getDevMXLPath() 下的配置文件 "设备ID.xml", 把每个不含子元素的元素的文本
	 * 以元素名为键写入 "dev_id_"+设备ID。
	 */
	public static void getxmldata(Context context, String fileName) throws Exception {
		// The device ID is the file name without ".xml", so "A1.xml" writes to "dev_id_A1"; a name
		// without that suffix is used whole.
		String devid = fileName.endsWith(".xml") ? fileName.substring(0,
				fileName.length() - 4) : fileName;
		File file = new File(FileUtil.getDevMXLPath() + fileName);
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(file);
		// The "*" query returns every element in document order, the root included, so a later
		// leaf with a repeated tag name overwrites the earlier value.
		NodeList all = doc.getElementsByTagName("*");
		for (int i = 0; i < all.getLength(); i++) {
			Element e = (Element) all.item(i);
			if (!hasChildElement(e)) {
				// Each leaf goes through its own PreferenceUtil.write, so every value is a
				// separate synchronous commit.
				PreferenceUtil.write(context, "dev_id_" + devid, e.getTagName(),
						e.getTextContent());
			}
		}
	}

	private static boolean hasChildElement(Element e) {
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
				return true;
			}
		}
		return false;
	}
}
