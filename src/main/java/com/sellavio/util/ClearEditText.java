/*
 * An EditText subclass that adds no behavior of its own; its three constructors pass straight to
 * EditText so layouts can inflate it with or without a style.
 */
package com.sellavio.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 输入框 (布局中按完整类名使用)。
 */
public class ClearEditText extends EditText {
	public ClearEditText(Context context) {
		super(context);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
