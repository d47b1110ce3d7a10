/*
 * Device list page that renders one text row per device from LanDeviceList.getInternetViewDevList,
 * adding run state from GxsUtil.DevlistruntimeInfos when an entry with the same devID exists. When
 * its view is created it registers with the host through OnHeadlineSelectedListener, draws the
 * data already cached, then broadcasts a list request. MainActivity later calls onSomeChange,
 * which redraws and, for "refresh", requests the list again.
 */
package com.sellavio.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvedor.R;
import com.sellavio.bean.DevListInfo;
import com.sellavio.camerafamily360.MainActivity.YourListener;
import com.sellavio.common.BroadcastType;
import com.sellavio.common.RunState;
import com.sellavio.lib360.push.GetuiApplication;
import com.sellavio.template.FragmentTemplete;
import com.sellavio.util.GxsUtil;
import com.syvorix.lib360net.Data.LanDeviceList;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :设备列表页(放在DevListFatherFragment里)：显示外网设备列表(LanDeviceList)和
 * 设备运行状态，打开时和收到"refresh"时向服务请求列表。打开时告诉Activity它是当前的设备列表页，
 * MainActivity收到设备列表相关广播后经YourListener回调它
 */
public class DevListFragment extends FragmentTemplete implements
		YourListener {
	private final static String TAG = "DevListFragment";
	private View mBaseView;
	private Context mContext;
	private ListView lv_devlist;
	private TextView tv_devlist_empty;
	private ArrayAdapter<String> adapter;
	private DevListFatherFragment.OnHeadlineSelectedListener mCallback;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must implement OnHeadlineSelectedListener; otherwise attaching fails with a
		// ClassCastException that names the activity.
		try {
			mCallback = (DevListFatherFragment.OnHeadlineSelectedListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnHeadlineSelectedListener");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext = getActivity();
		mBaseView = inflater.inflate(R.layout.devlist_page, null);
		lv_devlist = (ListView) mBaseView.findViewById(R.id.lv_devlist);
		tv_devlist_empty = (TextView) mBaseView.findViewById(R.id.tv_devlist_empty);
		adapter = new ArrayAdapter<String>(mContext,
				android.R.layout.simple_list_item_1, new ArrayList<String>());
		lv_devlist.setAdapter(adapter);
		// Registers before loading, so the host knows this page even while the list is still
		// empty.
		mCallback.onArticleSelected(this);
		// Cached data shows at once; the broadcast below only updates it once the reply arrives
		// through onSomeChange.
		reload();
		requestDevList();
		return mBaseView;
	}

	/** 向服务请求外网设备列表，结果由MainActivity收到后回调onSomeChange */
	private void requestDevList() {
		// The extra is user and password joined by '%', e.g. "u1%pw", taken from the copies
		// GetuiApplication received at login.
		GetuiApplication.sendbroadcast(BroadcastType.B_InternetDevlist_REQ,
				BroadcastType.I_InternetDevlist, GetuiApplication.UserName
						+ "%" + GetuiApplication.PassWord);
	}

	/** 按当前外网设备列表和运行状态重新显示 */
	private void reload() {
		// The adapter is created in onCreateView, so a callback that arrives before the view
		// exists does nothing.
		if (adapter == null) {
			return;
		}
		adapter.clear();
		List<DevListInfo> list = LanDeviceList.getInternetViewDevList();
		if (list != null) {
			for (DevListInfo info : list) {
				// A row reads like "Cam (A1)  " plus the online or offline text, followed by a
				// second line of run state when one is found.
				String line = info.getDevName() + " (" + info.getDevID() + ")  "
						+ getString(info.isOnline() ? R.string.devlist_online
								: R.string.devlist_offline);
				// A linear search for each device; the first matching entry wins.
				RunState rs = findRunState(info.getDevID());
				if (rs != null) {
					line += "\n" + getString(R.string.devlist_runstate,
							rs.getRecord(), rs.getAlarm(), rs.getSecret(),
							rs.getSignal());
				}
				adapter.add(line);
			}
		}
		adapter.notifyDataSetChanged();
		// The empty label shows exactly when no rows were added, including when the device list is
		// null.
		tv_devlist_empty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE
				: View.GONE);
	}

	private RunState findRunState(String devid) {
		for (RunState rs : GxsUtil.DevlistruntimeInfos) {
			// Every entry needs a non-null devID, because equals is called on it.
			if (rs.getDevID().equals(devid)) {
				return rs;
			}
		}
		return null;
	}

	@Override
	public void onSomeChange(String edittext, int item) {
		// Only "refresh" triggers a new request; any other text just redraws from the current
		// data, and item is not used.
		if ("refresh".equals(edittext)) {
			requestDevList();
		}
		reload();
	}
}
