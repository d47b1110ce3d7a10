/*
 * Outer class with no members of its own; it only scopes the refresh listener interface.
 */
package com.sellavio.addhardware;

/**
 * Description :添加智能家居设备命名，设备配置改变后通知智能家居页面刷新
 */
public class Add_HardWare_Setname {

	/** 智能家居页面刷新回调，item为要刷新的智能家居页面序号 */
	public interface AddHardwareReflashListener {
		void onReflashBack(String edittext, int item);
	}
}
