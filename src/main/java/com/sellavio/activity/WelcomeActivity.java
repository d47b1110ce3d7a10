/*
 * Login screen: the fields are prefilled from the "dev_login_" preferences, and the login button
 * checks them, copies server, port, user and password into the GlobalArea and GetuiApplication
 * statics, initialises the cloud API and switches to MainActivity. This activity only reads the
 * stored values and never writes them back.
 */
package com.sellavio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.CalneDor.CalneDorApi.IAXCloud;
import com.calvedor.R;
import com.sellavio.camerafamily360.MainActivity;
import com.sellavio.common.GlobalArea;
import com.sellavio.lib360.push.GetuiApplication;
import com.sellavio.util.PreferenceUtil;
import com.sellavio.util.ToastUtil;

/**
 * Description :启动界面(登录)：服务器地址、端口、用户名、密码，
 * 上次登录的信息(MainActivity.savelogininfo保存在"dev_login_")预先填好
 */
public class WelcomeActivity extends Activity {
	private Context mContext;
	private EditText et_server, et_port, et_user, et_password;
	private Button btn_login;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
		mContext = WelcomeActivity.this;
		et_server = (EditText) findViewById(R.id.et_welcome_server);
		et_port = (EditText) findViewById(R.id.et_welcome_port);
		et_user = (EditText) findViewById(R.id.et_welcome_user);
		et_password = (EditText) findViewById(R.id.et_welcome_password);
		btn_login = (Button) findViewById(R.id.btn_welcome_login);

		// 上次登录的信息
		String svr = PreferenceUtil.readString(mContext, "dev_login_", "LoginSvr");
		long port = PreferenceUtil.readLong(mContext, "dev_login_", "LoginPort");
		String user = PreferenceUtil.readString(mContext, "dev_login_", "UserName");
		String pass = PreferenceUtil.readString(mContext, "dev_login_", "PassWord");
		et_server.setText(svr == null ? "" : svr);
		// A stored port of zero or below shows an empty field instead of, say, "0".
		et_port.setText(port > 0 ? Long.toString(port) : "");
		et_user.setText(user == null ? "" : user);
		et_password.setText(pass == null ? "" : pass);

		btn_login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				login();
			}
		});
	}

	private void login() {
		String svr = et_server.getText().toString().trim();
		String port = et_port.getText().toString().trim();
		String user = et_user.getText().toString().trim();
		// The password is not trimmed, so leading or trailing spaces stay part of it.
		String pass = et_password.getText().toString();
		// All four fields are required; one empty field stops the login with a toast before
		// anything global is changed.
		if (svr.equals("") || port.equals("") || user.equals("")
				|| pass.equals("")) {
			ToastUtil.toast(mContext, getResources().getString(R.string.welcome_fill_all));
			return;
		}
		GlobalArea.LoginSvr = svr;
		// The port field must hold a decimal int; Integer.parseInt throws NumberFormatException
		// for text such as "80a" or "99999999999".
		GlobalArea.LoginPort = Integer.parseInt(port);
		// The entered server also becomes the top server, so both server and port pairs start out
		// identical.
		GlobalArea.topSvr = svr;
		GlobalArea.topPort = GlobalArea.LoginPort;
		GlobalArea.LoginUser = user;
		GlobalArea.LoginPassword = pass;
		// GetuiApplication keeps its own copy of the credentials; DevListFragment builds its
		// device-list request from these two fields.
		GetuiApplication.UserName = user;
		GetuiApplication.PassWord = pass;
		GetuiApplication.ServerAddress = svr;
		// The cloud API is initialised with the same user and password before MainActivity starts.
		IAXCloud.InitCalneDor(mContext, user, pass);

		startActivity(new Intent(mContext, MainActivity.class));
		// Finishing removes the login screen from the back stack, so Back from MainActivity does
		// not return here.
		finish();
	}
}
