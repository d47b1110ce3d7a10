/*
 * Outer device page that inflates its layout and places a DevListFragment into fl_devlist; it
 * holds no list logic itself.
 */
package com.sellavio.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvedor.R;
import com.sellavio.template.FragmentTemplete;

/**
 * Description :设备页面：标题和设备列表页DevListFragment(放在fl_devlist里)
 */
public class DevListFatherFragment extends FragmentTemplete {
	private final static String TAG = "DevListFatherFragment";
	private View mBaseView;

	/** 通知Activity当前显示的设备列表页 */
	public interface OnHeadlineSelectedListener {
		void onArticleSelected(Fragment tag);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mBaseView = inflater.inflate(R.layout.devlist_father, null);
		// The child is looked up by tag first, so recreating the view does not stack a second
		// DevListFragment in the container.
		if (getFragmentManager().findFragmentByTag("DevListFragment") == null) {
			// commitAllowingStateLoss lets the add go through even after state has been saved,
			// though such an add is then not kept in that saved state.
			getFragmentManager().beginTransaction()
					.add(R.id.fl_devlist, new DevListFragment(), "DevListFragment")
					.commitAllowingStateLoss();
		}
		return mBaseView;
	}
}
