/*
 * Maps numeric device-type codes to product traits: generation, channel count, category, audio
 * encoding code and a set of feature flags. Each method is static and keeps no state. Each tests
 * the code against the constants either by exact match or by a numeric range between two of them.
 * A code that lies inside a range but has no constant of its own still gets that range's answer.
 */
package com.syvorix.lib360net.Util;

public class HHDeviceType {

	public static final int HHDeviceTypeUnknown = 0x00000000;

	public static final int HHDeviceTypeCommon = 0x00000001;
	
	public static final int HHDeviceTypeMulChn = 0x00000002;
	
	public static final int HHDeviceTypeMulti_4 = 0x0000000a;//多路摄像机
	
	public static final int HHDeviceTypeMulti_4_8 = 0x000A1008;//飞机
	
	public static final int HHDeviceType360 = 0x00000020;//360全景
	
	public static final int HHDeviceType_WG_100 = 0x00000080;//红外wifi转接头
	
	public static final int DEV_IPCAM_AX_D3GMAX = 0X000000A0;//360老设备
	
	public static final int HHDeviceElectric = 0x00000017;//电棍
	

	public static final int DEV_IPCAM_AX_403A = 0x00000037;

	public static final int HHDeviceType_MultiAlarm_4_V3 = 0x00001040;
	
	public static final int HHDeviceType_MultiAlarm_8_V3 = 0x00001080;
	
	public static final int HHDeviceType_AX_403  =  0x00000030;	

	public static final int HHDeviceType_AX_203  =  0x00000031;
	
	public static final int HHDeviceType_AX_803A  =  0x00000036;
	
	public static final int HHDeviceType_AX_503  =  0x00000032;
	
	public static final int HHDeviceType_AX_503HD  =  0x00000039;
	public static final int HHDeviceType_AX_203A	= 0x00000038;
	public static final int HHDeviceType_AX_303  =  0x00000034;
	
	public static final int HHDeviceType_AX_803  =  0x00000033;
	
	public static final int HHDeviceType_AX_603  =  0x00000035;

	public static final int HHDeviceType_AX_203D  =  0x0000003A;

	/***********混合硬盘录像机，基于多路报警***************************/

	/*0001 0000 0100 0001*/
	public static final int HHDeviceType_MIXDVR = 0x00001041;
	
	/*0001 0000 0100 0010*/
	public static final int HHDeviceType_DVR = 0x00001042;
	
	/*0001 0000 0100 0011*/
	public static final int HHDeviceType_NVR = 0x00001043;
	
	/*0001 0000 0100 0100*/
	public static final int HHDeviceType_MIXDVR_G = 0x00001044;
	
	/*0001 0000 0100 0101*/
	public static final int HHDeviceType_DVR_G = 0x00001045;
	
	/*0001 0000 0100 0110*/
	public static final int HHDeviceType_NVR_G = 0x00001046;

	/****
	 *	获取产品代次
	 * @param type
	 * @return 1 第一代产品，2，第二代产品
	 */
	public static int productGeneration(int type){
		// Three separate tests can each raise the result to 2: a code from 0x20 to 0xA0, a code
		// with bit 0x8000000 set, or a code from 0x1040 to 0x1080. For example 0x30 gives 2 and
		// 0x17 gives 1.
		int mRet = 1;
		if (type  >= HHDeviceType360 && type <= DEV_IPCAM_AX_D3GMAX){
			mRet =2;
		}
		if((type & 0x8000000)== 0x8000000){
			mRet =2;
		}
		if (type >= HHDeviceType_MultiAlarm_4_V3 && type <= HHDeviceType_MultiAlarm_8_V3){
			mRet =2;
		}

		return mRet;
	}
	/****************
	 *
	 * @param type
	 */
	public static int getProductChanel(int type){
			int nch = 1;
			// 0x1080 lies outside the 0x1040 to 0x1046 range, so it needs its own 8-channel test.
			// That range covers 0x1040 and all six recorder types, so for example 0x1043 gives 4,
			// and any other code gives 1.
			if(type == HHDeviceTypeMulChn ||
					type == HHDeviceTypeMulti_4){
				nch =4;
			}else if(type == HHDeviceTypeMulti_4_8 || HHDeviceType_MultiAlarm_8_V3 == type){
				nch =8;
			}else if(type>=HHDeviceType_MultiAlarm_4_V3  && type <= HHDeviceType_NVR_G){
				nch =4;
			}

		return  nch;
	}

	public static int  DeviceCatroy(int devicetype)
	{
		int ret=1;
		// Only the code 0x17 is category 2; every other code, including unknown ones, is 1.
		if(devicetype == HHDeviceElectric)
			ret=2;		
		return ret;
	}
	
	public static int DeviceAudioEncode(long devicetype){
		int ret = 0;
		// Returns 1 for the multi-channel and recorder codes, 0 for codes from 0x20 to 0xA0 with
		// or without bit 0x8000000 set, and -1 for anything else. Example: 0x8000030 fails the
		// plain range, masks to 0x30 and gives 0, while 0x17 gives -1.
		if(devicetype==HHDeviceTypeMulti_4||devicetype==HHDeviceTypeMulti_4_8 ||devicetype==HHDeviceType_MultiAlarm_8_V3 || devicetype == HHDeviceType_NVR_G)
			ret =1;
		else if(devicetype>=HHDeviceType_MultiAlarm_4_V3  && devicetype <= HHDeviceType_NVR_G){
			ret =1;
		}		
		else if((devicetype >= HHDeviceType360)&&(devicetype <= DEV_IPCAM_AX_D3GMAX))
			ret=0;
		else if(((devicetype&(~0x8000000L)) >= HHDeviceType360)
				&&((devicetype&(~0x8000000L)) <= DEV_IPCAM_AX_D3GMAX))
			ret=0;
		else 
			ret=-1;	   //用于判断设备类型不符合时，返回错误
		
		return ret;
		
	}
	
	public static boolean DeviceMulSupportRecord(long deviceType)
	{
		boolean ret = false;
		// The range 0x1040 to 0x1080 also takes in the six recorder codes 0x1041 to 0x1046, not
		// just the two V3 alarm types.
		if(deviceType>=HHDeviceType_MultiAlarm_4_V3  && deviceType <= HHDeviceType_MultiAlarm_8_V3){
			ret =true;
		}
		return ret;
	}
	
	public static boolean MULV3G711Code(long type)
	{
		boolean ret = false;
		// Uses the same range test as DeviceMulSupportRecord, so the two always agree for a given
		// code.
		if(type>=HHDeviceType_MultiAlarm_4_V3  && type <= HHDeviceType_MultiAlarm_8_V3){
			ret =true;
		}
		return ret;
	}
	
	//多路是否支持外置摄像机
	public static boolean isSupportExterChn(long type)
	{
		boolean ret = false;
		// True for the NVR and mixed DVR codes in both forms; the plain DVR codes give false.
		if(HHDeviceType_NVR == type)
		{
			ret = true;
		}
		else if(HHDeviceType_MIXDVR == type)
		{
			ret = true;
		}
		else if(HHDeviceType_NVR_G == type)
		{
			ret = true;
		}
		else if(HHDeviceType_MIXDVR_G == type)
		{
			ret = true;
		}
		
		return ret;
	}
	
	public static boolean MULDGV3Support(long type)
	{
		boolean ret = false;
		// Only the two DVR codes qualify; the other four recorder codes are the ones
		// isSupportExterChn accepts.
		if(HHDeviceType_DVR_G == type
				|| HHDeviceType_DVR == type)
			ret = true;
		
		return ret;
	}

	/***
	 * @param deviceType
	 * @return 1不支持 2 支持
	 */
	public static int supportFunction(int deviceType){
		// Only 0x80 gives 1 and every other code gives 2, the same split that supportVideoFunction
		// and supportAudioFunction make with booleans.
		int ret = 2;
		if(HHDeviceType_WG_100 == deviceType){
			ret =1;
		}
		return ret;
	}
	public static boolean supportVideoFunction(long type){
		boolean ret = true;
		if(HHDeviceType_WG_100 == type){
			ret =false;
		}
		return ret;
	}
	public static boolean supportAudioFunction(long type){
		boolean ret = true;
		if(HHDeviceType_WG_100 == type){
			ret =false;
		}
		return ret;
	}

	/***
	 * 动态配置是否需要转发本地硬盘的 录像文件
	 * @param type
	 */
	public static boolean supportLocalChannel(int type){
		boolean ret =false;
		// Accepts the DVR and mixed DVR codes in both forms, but no NVR code.
		if( type == HHDeviceType_MIXDVR_G ||
				type == HHDeviceType_DVR_G ||
				type == HHDeviceType_MIXDVR ||
				type == HHDeviceType_DVR){
			ret =true;
		}
		return  ret;
	}

	/**
	 * 支持降噪功能
	 * @param type
	 */
	public static boolean supportDenoiseNS(int type){
		boolean ret =false;
		// Only the code 0x1046 returns true.
		if( type == HHDeviceType_NVR_G){
			ret =true;
		}else {
			ret=false;
		}
		return ret;
	}
}
