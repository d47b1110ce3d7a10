/*
 * Change-password screen that sets up its layout and title bar; the only action wired is the left
 * arrow, which closes the screen.
 */
package com.sellavio.set;

import android.os.Bundle;
import android.view.View;

import com.sellavio.template.BaseActivity;
import com.sellavio.view.TitleBarView;
import com.calvedor.R;

//修改密码
public class Change_USER_Password extends BaseActivity {
	private TitleBarView mTitleBarView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_user_password);
		mTitleBarView = (TitleBarView) findViewById(R.id.title_bar);
		// The four values set the visibility of the title bar's parts in the order the method
		// takes them; only the first two are shown.
		mTitleBarView.setCommonTitle(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
		mTitleBarView.setTitleText(R.string.set_change_password);
		mTitleBarView.setBtnLefticon(R.drawable.icon_leftarrow01_nor);
		mTitleBarView.setBtnLeftOnclickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
