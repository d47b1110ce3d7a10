package com.syvorix.lib360net.Util;

import static com.syvorix.lib360net.Util.HHDeviceType.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HHDeviceTypeTest {

	@Test
	public void generationChannelAudioAndSupportFollowTheRanges() {
		// 代次: 0x20..0xA0 与 0x1040..0x1080 以及第27位为第二代, 其余第一代
		assertEquals(2, productGeneration(HHDeviceType360));
		assertEquals(2, productGeneration(DEV_IPCAM_AX_D3GMAX));
		assertEquals(2, productGeneration(HHDeviceType_NVR));
		assertEquals(2, productGeneration(0x8000017));
		assertEquals(1, productGeneration(0x1F));
		assertEquals(1, productGeneration(0xA1));
		assertEquals(1, productGeneration(HHDeviceTypeMulti_4));
		assertEquals(1, productGeneration(0x1081));

		// 通道数
		assertEquals(4, getProductChanel(HHDeviceTypeMulChn));
		assertEquals(8, getProductChanel(HHDeviceTypeMulti_4_8));
		assertEquals(8, getProductChanel(HHDeviceType_MultiAlarm_8_V3));
		assertEquals(4, getProductChanel(HHDeviceType_MIXDVR));
		assertEquals(4, getProductChanel(HHDeviceType_NVR_G));
		assertEquals(1, getProductChanel(0x1047));
		assertEquals(1, getProductChanel(HHDeviceType360));

		// 音频编码: 多路为1, 360系列(含第27位)为0, 其余 -1
		assertEquals(1, DeviceAudioEncode(HHDeviceTypeMulti_4));
		assertEquals(1, DeviceAudioEncode(HHDeviceType_DVR));
		assertEquals(0, DeviceAudioEncode(HHDeviceType_AX_403));
		assertEquals(0, DeviceAudioEncode(0x8000000L | HHDeviceType360));
		assertEquals(-1, DeviceAudioEncode(HHDeviceTypeCommon));
		assertEquals(-1, DeviceAudioEncode(0x1047));

		assertEquals(2, DeviceCatroy(HHDeviceElectric));
		assertEquals(1, DeviceCatroy(HHDeviceTypeCommon));
		assertTrue(DeviceMulSupportRecord(HHDeviceType_NVR_G));
		assertFalse(DeviceMulSupportRecord(0x103F));
		assertTrue(MULV3G711Code(HHDeviceType_MultiAlarm_4_V3));
		assertFalse(MULV3G711Code(0x1081));
		assertTrue(isSupportExterChn(HHDeviceType_MIXDVR_G));
		assertFalse(isSupportExterChn(HHDeviceType_DVR));
		assertTrue(MULDGV3Support(HHDeviceType_DVR_G));
		assertFalse(MULDGV3Support(HHDeviceType_NVR));

		// 只有红外转接头不支持音视频
		assertEquals(1, supportFunction(HHDeviceType_WG_100));
		assertEquals(2, supportFunction(0x12345));
		assertFalse(supportVideoFunction(HHDeviceType_WG_100));
		assertFalse(supportAudioFunction(HHDeviceType_WG_100));
		assertTrue(supportAudioFunction(HHDeviceType360));
		assertTrue(supportLocalChannel(HHDeviceType_DVR));
		assertFalse(supportLocalChannel(HHDeviceType_NVR));
		assertTrue(supportDenoiseNS(HHDeviceType_NVR_G));
		assertFalse(supportDenoiseNS(HHDeviceType_NVR));
	}
}
