/*
 * Hosts the alarm list fragment inside its own layout and adds sort and edit buttons above it.
 * Sort choices go straight to the activity through SendEditPushNewFragmentListener. Edit mode is
 * kept as the string "true" or "false" in GetuiApplication, and setEditMode pushes each change to
 * the bottom bar, the button text and the child list's hint. The activity ends edit mode through
 * onEditPushBack.
 */
package com.sellavio.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.calvedor.R;
import com.sellavio.adapter.ActionSheetDialog;
import com.sellavio.camerafamily360.MainActivity.FatherEditPushListener;
import com.sellavio.lib360.push.GetuiApplication;
import com.sellavio.template.FragmentTemplete;

/**
 * Description :消息中心页面：装着报警列表EditPushNewFragment，提供四种排序和编辑模式
 * (编辑时隐藏底部按钮栏)
 */
public class PushNewFatherFragment extends FragmentTemplete implements
		FatherEditPushListener {
	private final static String TAG = "PushNewFatherFragment";
	private View mBaseView;
	private Context mContext;
	private Button btn_sort, btn_edit;
	private SendEditPushNewFragmentListener mCallback;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement the listener; otherwise attaching fails with a
			// ClassCastException that names the activity.
			mCallback = (SendEditPushNewFragmentListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement SendEditPushNewFragmentListener");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext = getActivity();
		mBaseView = inflater.inflate(R.layout.pushnew_father, null);
		btn_sort = (Button) mBaseView.findViewById(R.id.btn_pushnew_sort);
		btn_edit = (Button) mBaseView.findViewById(R.id.btn_pushnew_edit);
		btn_sort.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showSortSheet();
			}
		});
		btn_edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Any value other than "true" counts as not editing, so a tap then enters edit
				// mode.
				setEditMode(!GetuiApplication.is_Edit_alarminfo_flag.equals("true"));
			}
		});
		// 报警列表放在本页面的fl_editpush里
		if (getFragmentManager().findFragmentByTag("EditPushNewFragment") == null) {
			getFragmentManager().beginTransaction()
					.add(R.id.fl_editpush, new EditPushNewFragment(), "EditPushNewFragment")
					.commitAllowingStateLoss();
		}
		return mBaseView;
	}

	private void showSortSheet() {
		ActionSheetDialog sheet = new ActionSheetDialog(mContext);
		int[] names = { R.string.sort_by_time, R.string.sort_by_device,
				R.string.sort_by_type, R.string.sort_by_unread };
		for (int i = 0; i < names.length; i++) {
			// Sheet entries are numbered from 1, so the first entry (by time) sends 1 and the last
			// (unread first) sends 4.
			final int item = i + 1;
			sheet.addSheetItem(getString(names[i]), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mCallback.onGetHowSort(item);
				}
			});
		}
		sheet.show();
	}

	/** 进入或退出编辑模式，编辑时隐藏底部按钮栏 */
	private void setEditMode(boolean edit) {
		GetuiApplication.is_Edit_alarminfo_flag = edit ? "true" : "false";
		GetuiApplication.buttom_bar_show(!edit);
		btn_edit.setText(edit ? R.string.pushnew_done : R.string.pushnew_edit);
		EditPushNewFragment list = (EditPushNewFragment) getFragmentManager()
				.findFragmentByTag("EditPushNewFragment");
		// The list fragment may not be attached yet; in that case only the flag, the bar and the
		// button change.
		if (list != null) {
			list.showEditHint(edit);
		}
	}

	@Override
	public void onEditPushBack(String edittext, int item) {
		setEditMode(false);
	}
}
