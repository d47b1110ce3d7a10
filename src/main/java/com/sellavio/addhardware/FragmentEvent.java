/*
 * Empty holder class that only scopes OnEventListener, the interface a fragment uses to report an
 * item event to its activity.
 */
package com.sellavio.addhardware;

import android.os.Bundle;

/**
 * Description :页面(Fragment)向所在Activity报告事件的回调，智能家居页面点击设备时使用
 */
public class FragmentEvent {

	public interface OnEventListener {
		/**
		 * @param item
		 *            事件序号(列表中的位置)
		 * @param bundle
		 *            事件参数
		 * @param e
		 *            事件对象
		 */
		void onEvent(int item, Bundle bundle, Object e);
	}
}
