/*
 * Shows an account summary: the phone number from the launching intent, formatted by
 * ToastUtil.ShowPhoneNumber, and the count of internet devices. It also has rows that open the
 * password-change, phone-binding and associated-account screens. If
 * GetuiApplication.gotowelcomeactivity returns true, the activity finishes at once without finding
 * views or setting listeners.
 */
package com.sellavio.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvorix.lib360net.Data.LanDeviceList;
import com.sellavio.lib360.push.GetuiApplication;
import com.sellavio.template.BaseActivity;
import com.sellavio.util.AXLog;
import com.sellavio.util.ToastUtil;
import com.sellavio.view.TitleBarView;
import com.calvedor.R;

public class UserInfoSet extends BaseActivity {
	private TitleBarView mTitleBarView;
	private Context mContext;
	private TextView user_phonenumber;
	private TextView user_devicenumber;
	private RelativeLayout RL_changepassword;
	private RelativeLayout RL_binding_accout;
	private RelativeLayout RL_binding_tel;
	private View view_show;
	private String tv_user_name;
	private String tv_phonenumber;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		AXLog.e("wzytest", "UserInfoset oncreate");

		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_info_set);
		mContext = UserInfoSet.this;
		// When this is true, findView and init are skipped, so the view fields stay null while
		// finish completes.
		if (GetuiApplication.gotowelcomeactivity(mContext))// 跳转到欢迎界面
		{
			finish();
		} else {
			// 控件初始化
			findView();
			// 注册点击监听
			init();
		}
	}

	private void findView() {
		mTitleBarView = (TitleBarView) findViewById(R.id.title_bar);
		user_phonenumber = (TextView) findViewById(R.id.user_phonenumber);
		user_devicenumber = (TextView) findViewById(R.id.user_devicenumber);
		RL_changepassword = (RelativeLayout) findViewById(R.id.RL_changepassword);
		RL_binding_accout = (RelativeLayout) findViewById(R.id.RL_binding_accout);
		RL_binding_tel = (RelativeLayout) findViewById(R.id.RL_binding_tel);
		view_show = (View) findViewById(R.id.view_show);
		Intent intent = getIntent();
		// getStringExtra returns null for a missing extra. tv_user_name is stored but is not shown
		// or forwarded here.
		tv_user_name = intent.getStringExtra("user_name");
		tv_phonenumber = intent.getStringExtra("phonenumber");
		user_phonenumber.setText(ToastUtil.ShowPhoneNumber(tv_phonenumber));
		// The device count is read once during creation; onResume does not refresh it.
		user_devicenumber.setText(""
				+ LanDeviceList.getInternetDeviceListLength());
	}

	private void init() {
		mTitleBarView.setCommonTitle(View.VISIBLE, View.VISIBLE, View.GONE,
				View.GONE);
		mTitleBarView.setTitleText(R.string.userinfo);
		mTitleBarView.setBtnLefticon(R.drawable.icon_leftarrow01_nor);
		mTitleBarView.setBtnLeftOnclickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The slide animation is applied right after finish so the screen leaves to the
				// right.
				finish();
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);
			}
		});
		RL_changepassword.setOnClickListener(listener1);
		RL_binding_tel.setOnClickListener(listener1);
		RL_binding_accout.setOnClickListener(listener1);
	}

	private View.OnClickListener listener1 = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent;
			switch (v.getId()) {
			case R.id.RL_changepassword:// 修改密码
				intent = new Intent(mContext, Change_USER_Password.class);
				startActivity(intent);
				break;
			case R.id.RL_binding_tel:// 绑定手机
				intent = new Intent(mContext,
						Show_binding_telephone_Activity.class);
				// Forwards the same phone number to the binding screen under the key
				// "phonenumber".
				intent.putExtra("phonenumber", tv_phonenumber);
				startActivity(intent);
				break;
			case R.id.RL_binding_accout:// 编辑关联账号
				Intent goIntent = new Intent(mContext,
						Edit_Associated_account.class);
				startActivity(goIntent);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * onPause and onResume only call through to the superclass.
	 */
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
