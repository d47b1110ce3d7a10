/*
 * Shows the first screen of the add-device flow and sends each tap to its handler. The layout must
 * be inflated first, then the rows are looked up, then listeners are attached. Back and add-new
 * send broadcasts through GetuiApplication, the share row opens the share-type activity, and the
 * buy row only shows a notice.
 */
package com.sellavio.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sellavio.common.BroadcastType;
import com.sellavio.lib360.push.GetuiApplication;
import com.sellavio.share_to_other.ChooseAddShareType;
import com.sellavio.template.FragmentTemplete;
import com.sellavio.util.ToastUtil;
import com.calvedor.R;

/**
 * Description :添加新的设备父类Fragment
 */
public class AddNewDeviceFatherFragment extends FragmentTemplete {
	private final static String TAG = "AddNewDeviceFatherFragment";
	private View mBaseView;
	private Context mContext;

	private RelativeLayout RL_ADD_NEW_DEV;// 添加设备
	private RelativeLayout RL_ADD_SHARE_DEV;// 添加共享设备
	private RelativeLayout RL_BUY_DEV;// 购买设备
	private RelativeLayout RL_btn_back;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext = getActivity();
		mBaseView = inflater.inflate(R.layout.addnewdevice_first, null);
		// findView must run after inflation and before init, because init attaches listeners to
		// the fields that findView fills.
		findView();
		init();
		// This shared static flag is set to true every time the view is created. Nothing in this
		// class resets it.
		GetuiApplication.is_in_adddev_father_flag = true;
		return mBaseView;
	}

	private void findView() {
		RL_btn_back = (RelativeLayout) mBaseView
				.findViewById(R.id.RL_btn_back);

		RL_ADD_NEW_DEV = (RelativeLayout) mBaseView
				.findViewById(R.id.RL_ADD_NEW_DEV);
		RL_ADD_SHARE_DEV = (RelativeLayout) mBaseView
				.findViewById(R.id.RL_ADD_SHARE_DEV);
		RL_BUY_DEV = (RelativeLayout) mBaseView.findViewById(R.id.RL_BUY_DEV);
	}

	private void init() {
		RL_btn_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Back and add-new send the same request and target constants. Only the string
				// payload differs, "back" versus "Choose_type", so the receiver must branch on
				// that value.
				GetuiApplication.sendbroadcast(
						BroadcastType.B_AddDevFatherFragment_REQ,
						BroadcastType.I_AddDevFragment, "back");
			}
		});

		RL_ADD_NEW_DEV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GetuiApplication.sendbroadcast(
						BroadcastType.B_AddDevFatherFragment_REQ,
						BroadcastType.I_AddDevFragment, "Choose_type");
			}
		});

		RL_BUY_DEV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// No navigation happens for this row; it only shows the coming-soon string.
				ToastUtil.toast(mContext, mContext.getResources().getString(R.string.coming_soon));

			}
		});

		RL_ADD_SHARE_DEV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The share flow opens as a separate activity, not through the broadcast used by
				// the other rows.
				Intent intent11 = new Intent(mContext,
						ChooseAddShareType.class);
				startActivity(intent11);
			}
		});
	}

}
