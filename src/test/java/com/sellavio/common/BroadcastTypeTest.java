/*
 * Checks that BroadcastType.getInstance returns one shared object. It also checks that the static
 * directory paths end with FileUtil's paths under external storage, and that FileUtil's base
 * folder exists.
 */
package com.sellavio.common;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BroadcastTypeTest {

	private static String underStorage(String path) {
		// The external storage root is cut off the front of the path. This assumes the given path
		// begins with that root.
		return path.substring(Environment.getExternalStorageDirectory().getAbsolutePath().length());
	}

	@Test
	public void oneInstanceAndPathsFromFileUtil() {
		// assertSame compares references, so two calls must return the very same object.
		assertSame(BroadcastType.getInstance(), BroadcastType.getInstance());
		// 路径在类初始化时取自 FileUtil (外部存储根目录可能随测试不同, 比较其下的部分)
		assertTrue(BroadcastType.currentDevImageDir.endsWith(underStorage(FileUtil.getPath())));
		assertTrue(BroadcastType.recentChatDir.endsWith(underStorage(FileUtil.getRecentChatPath())));
		// FileUtil's base path must exist on disk by this point.
		assertTrue(FileUtil.fileIsExists(FileUtil.getPath()));
	}
}
