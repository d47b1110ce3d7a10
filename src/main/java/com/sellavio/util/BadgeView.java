/*
 * Red rounded number badge that sits over the top right corner of a target view. The constructor
 * wraps the target in a new FrameLayout that takes the target's former place. Text is set as on
 * any TextView, and show and hide only change visibility.
 */
package com.sellavio.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 角标: 显示在 target 右上角的红色小数字。构造时把 target 放进一个 FrameLayout (占用 target 原来的
 * 位置与布局参数), 角标叠在其上, 开始时隐藏。
 */
public class BadgeView extends TextView {
	private final GradientDrawable background = new GradientDrawable();

	public BadgeView(Context context, View target) {
		super(context);
		setTextColor(Color.WHITE);
		setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
		setGravity(Gravity.CENTER);
		// Sizes are given in dp: at density 2, the side padding is 8 px and the corner radius is
		// 16 px.
		int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
		setPadding(pad, 0, pad, 0);
		background.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
		background.setColor(Color.RED);
		setBackground(background);
		setVisibility(View.GONE);
		// With no ViewGroup parent, nothing is wrapped and the badge is attached nowhere, so the
		// caller must place it.
		if (target != null && target.getParent() instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) target.getParent();
			int index = group.indexOfChild(target);
			ViewGroup.LayoutParams lp = target.getLayoutParams();
			// The target is removed before going into the new container because a view can have
			// only one parent; reusing its index and layout params keeps its place among its
			// siblings.
			group.removeView(target);
			FrameLayout container = new FrameLayout(context);
			group.addView(container, index, lp);
			container.addView(target);
			container.addView(this, new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
		}
	}

	public void setBadgeBackgroundColor(int color) {
		background.setColor(color);
		setBackground(background);
	}

	public void show() {
		setVisibility(View.VISIBLE);
	}

	public void hide() {
		setVisibility(View.GONE);
	}
}
