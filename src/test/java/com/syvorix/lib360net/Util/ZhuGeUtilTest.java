package com.syvorix.lib360net.Util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZhuGeUtilTest {

	@Test
	public void postsNeedInitContext() {
		ZhuGeUtil.InitContext(null);
		assertEquals(-1, ZhuGeUtil.PostIDVerify("top", "user", "phone"));
		assertEquals(-1, ZhuGeUtil.PostPlayDev());
		assertEquals(-1, ZhuGeUtil.PostDevRunStatusEvent("VS-1", "0", "1", "4", "FWD"));

		assertEquals(0, ZhuGeUtil.InitContext(RuntimeEnvironment.getApplication()));
		assertEquals(0, ZhuGeUtil.PostIDVerify("top", "user", "phone"));
		assertEquals(0, ZhuGeUtil.PostStartPlayDev("1", "VS-1", "user", "P2P"));
		assertEquals(0, ZhuGeUtil.PostPlayDev());
		assertEquals(0, ZhuGeUtil.PostDevRunStatusEvent("VS-1", "0", "1", "4", "FWD"));

		// 没有用户时仍不发送
		assertEquals(-1, ZhuGeUtil.PostIDVerify("top", null, "phone"));
		ZhuGeUtil.PostStartPlayDev("1", "VS-1", null, "P2P");
		assertEquals(-1, ZhuGeUtil.PostPlayDev());
		assertEquals(-1, ZhuGeUtil.PostDevRunStatusEvent("VS-1", "0", "1", "4", "FWD"));
	}
}
