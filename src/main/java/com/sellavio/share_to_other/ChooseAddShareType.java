/*
 * Add-shared-device screen that only builds its layout and title bar; the left arrow finishes it
 * and returns to the screen that opened it.
 */
package com.sellavio.share_to_other;

import android.os.Bundle;
import android.view.View;

import com.sellavio.template.BaseActivity;
import com.sellavio.view.TitleBarView;
import com.calvedor.R;

/**
 * 添加共享设备界面（添加设备界面的"添加共享设备"打开它）：标题栏和返回
 */
public class ChooseAddShareType extends BaseActivity {
	private TitleBarView mTitleBarView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose_add_share_type);
		mTitleBarView = (TitleBarView) findViewById(R.id.title_bar);
		mTitleBarView.setCommonTitle(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
		mTitleBarView.setTitleText(R.string.screens_add_share_device);
		mTitleBarView.setBtnLefticon(R.drawable.icon_leftarrow01_nor);
		// Finishing is the only action here, and nothing is handed back to the caller.
		mTitleBarView.setBtnLeftOnclickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
