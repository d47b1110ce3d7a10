/*
 * Phone-binding screen. onCreate reads the "phonenumber" extra once. showTelephone is the only
 * place the text is set, so the starting number and a number returned from the binding screen go
 * through the same null-or-empty check and formatting.
 */
package com.sellavio.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sellavio.template.BaseActivity;
import com.sellavio.util.ToastUtil;
import com.sellavio.view.TitleBarView;
import com.calvedor.R;

//显示绑定的手机
/**
 * Shows the bound number (the "phonenumber" extra) and opens Set_binding_telephone_Activity for a
 * result; a non-empty "result" is the newly bound number and replaces the shown one.
 */
public class Show_binding_telephone_Activity extends BaseActivity {
	/**
	 * Request code for the binding screen; onActivityResult ignores results that carry any other
	 * code.
	 */
	private static final int REQUEST_BINDING = 1;
	private TitleBarView mTitleBarView;
	private TextView tv_binding_telephone;
	private Button btn_change_binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_binding_telephone);
		mTitleBarView = (TitleBarView) findViewById(R.id.title_bar);
		tv_binding_telephone = (TextView) findViewById(R.id.tv_binding_telephone);
		btn_change_binding = (Button) findViewById(R.id.btn_change_binding);
		mTitleBarView.setCommonTitle(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
		mTitleBarView.setTitleText(R.string.bindingtelephoneinfo1);
		mTitleBarView.setBtnLefticon(R.drawable.icon_leftarrow01_nor);
		mTitleBarView.setBtnLeftOnclickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		btn_change_binding.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(Show_binding_telephone_Activity.this,
						Set_binding_telephone_Activity.class), REQUEST_BINDING);
			}
		});
		showTelephone(getIntent().getStringExtra("phonenumber"));
	}

	private void showTelephone(String tel) {
		// Null and "" both count as no number and show the not-bound text.
		if (tel == null || tel.equals("")) {
			tv_binding_telephone.setText(R.string.set_no_binding_telephone);
		} else {
			// The number appears in the form ToastUtil.ShowPhoneNumber returns, not as it was
			// stored.
			tv_binding_telephone.setText(ToastUtil.ShowPhoneNumber(tel));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 绑定界面返回 1，"result" 为空表示未绑定新号码
		if (requestCode == REQUEST_BINDING && data != null) {
			String result = data.getStringExtra("result");
			if (result != null && !result.equals("")) {
				showTelephone(result);
			}
		}
	}
}
