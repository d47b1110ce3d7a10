package com.sellavio.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvedor.R;
import com.sellavio.lib360.push.GetuiApplication;
import com.sellavio.template.FragmentTemplete;

/**
 * Description :设置页面：显示登录的用户，退出时经OnFinishListener让所在Activity关闭
 */
public class SettingFragment extends FragmentTemplete {
	private final static String TAG = "SettingFragment";
	private View mBaseView;
	private OnFinishListener mCallback;

	/** 关闭所在Activity的回调 */
	public interface OnFinishListener {
		void onFinish(int item);

		void onmyFinish(int item);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mCallback = (OnFinishListener) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mBaseView = inflater.inflate(R.layout.setting_fragment, null);
		((TextView) mBaseView.findViewById(R.id.tv_setting_user))
				.setText(GetuiApplication.UserName);
		mBaseView.findViewById(R.id.btn_setting_exit).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mCallback.onFinish(0);
					}
				});
		return mBaseView;
	}
}
