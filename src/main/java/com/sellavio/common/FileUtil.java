/*
 * Resolves app subfolders under external storage, creating each one when it is first asked for;
 * every public path getter goes through getDir.
 */
package com.sellavio.common;

import android.os.Environment;

import com.product.ProductConfig;

import java.io.File;

/**
 * 应用文件夹: 外部存储下的 ProductConfig.ImagePath 目录里的各子目录。每个 get 方法确保目录存在,
 * 返回以 '/' 结尾的路径, 调用者直接接上文件名。
 */
public class FileUtil {

	private static String getDir(String sub) {
		File dir = new File(Environment.getExternalStorageDirectory(),
				ProductConfig.ImagePath + "/" + sub);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// getAbsolutePath does not end in a slash here, so exactly one '/' separates the folder
		// from the file name the caller appends.
		return dir.getAbsolutePath() + "/";
	}

	/** 设备图片目录 */
	public static String getPath() {
		return getDir("image");
	}

	/** 最近画面截图目录 */
	public static String getRecentChatPath() {
		return getDir("recentchat");
	}

	/** 设备配置 XML 目录 (文件名为 设备ID.xml) */
	public static String getDevMXLPath() {
		return getDir("devxml");
	}

	/** 文件是否存在 */
	public static boolean fileIsExists(String path) {
		// A null path returns false instead of reaching the File constructor, which throws on
		// null.
		return path != null && new File(path).exists();
	}
}
