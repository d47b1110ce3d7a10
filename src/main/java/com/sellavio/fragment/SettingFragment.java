/*
 * Empty settings fragment whose only content is the callback interface its activity implements to
 * close itself.
 */
package com.sellavio.fragment;

import com.sellavio.template.FragmentTemplete;

/**
 * Description :设置页面的回调：所在Activity实现OnFinishListener
 */
public class SettingFragment extends FragmentTemplete {

	/** 关闭所在Activity的回调 */
	public interface OnFinishListener {
		void onFinish(int item);

		void onmyFinish(int item);
	}
}
