package com.taldaza.sdkData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkInternetDeviceTest {

	@Test
	public void copiesEveryFieldAndRefusesNull() {
		SdkInternetDevice src = new SdkInternetDevice();
		src.setDevID("VS-360-1");
		src.setType(0x20);
		src.setOnline(true);
		src.setStreamFwdIP("127.0.0.1");
		src.setStreamFwdPort(17700);
		src.setMsgSvrIp("127.0.0.2");
		src.setMsgSvrPort(17701);
		src.setNch(4);
		src.setLocation("hall");

		SdkInternetDevice dst = new SdkInternetDevice();
		assertEquals(0, dst.setSdkInternetDevice(src));
		assertEquals("VS-360-1", dst.getDevID());
		assertEquals(0x20, dst.getType());
		assertTrue(dst.isOnline());
		assertEquals("127.0.0.1", dst.getStreamFwdIP());
		assertEquals(17700, dst.getStreamFwdPort());
		assertEquals("127.0.0.2", dst.getMsgSvrIp());
		assertEquals(17701, dst.getMsgSvrPort());
		assertEquals(4, dst.getNch());
		assertEquals("hall", dst.getLocation());

		assertEquals(-1, dst.setSdkInternetDevice(null));
		assertEquals("VS-360-1", dst.getDevID());
		assertEquals(4, dst.getNch());
	}
}
