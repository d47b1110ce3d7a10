/*
 * Static helper that shows a title-less ProgressDialog and returns it so the caller can dismiss it
 * later.
 */
package com.sellavio.adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 通讯等待对话框。
 */
public class MyProgressDialog {

	/**
	 * 显示一个带转圈与 msg 的对话框并返回它; cancelable 为 false 时返回键不能关闭它。
	 */
	public static Dialog show(Context context, String msg, boolean cancelable,
			boolean indeterminate) {
		// ProgressDialog.show takes indeterminate before cancelable, the reverse of this method's
		// parameter order.
		return ProgressDialog.show(context, null, msg, indeterminate, cancelable);
	}
}
