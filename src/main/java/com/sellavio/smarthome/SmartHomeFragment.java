/*
 * Lists every device in LanDeviceList's internet view list together with the values stored in its
 * own preferences file, named "dev_id_" plus the device ID. reload rebuilds devices and the
 * adapter together, so row i always belongs to devices.get(i). It runs when the view is made, when
 * the fragment is shown again, when MainActivity calls onReflashBack and when any watched
 * preferences file changes. Tapping a row hands the row index, a bundle with "devID" and the
 * device itself to the activity.
 */
package com.sellavio.smarthome;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvedor.R;
import com.sellavio.addhardware.Add_HardWare_Setname;
import com.sellavio.addhardware.FragmentEvent;
import com.sellavio.bean.DevListInfo;
import com.sellavio.lib360.push.GetuiApplication;
import com.sellavio.template.FragmentTemplete;
import com.syvorix.lib360net.Data.LanDeviceList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Description :智能家居页面：用户的设备及B_CFGUpdate存进"dev_id_<设备ID>"的配置值，
 * 配置写入后或MainActivity回调onReflashBack时刷新；点击设备经FragmentEvent报告给Activity
 */
public class SmartHomeFragment extends FragmentTemplete implements
		Add_HardWare_Setname.AddHardwareReflashListener {
	private final static String TAG = "SmartHomeFragment";
	private View mBaseView;
	private Context mContext;
	private ListView lv_smarthome;
	private TextView tv_smarthome_empty;
	private ArrayAdapter<String> adapter;
	private List<DevListInfo> devices = new ArrayList<DevListInfo>();
	/**
	 * Set in onAttach by a plain cast, so an activity that does not implement
	 * FragmentEvent.OnEventListener fails there with a ClassCastException.
	 */
	private FragmentEvent.OnEventListener mCallback;
	/** B_CFGUpdate在工作线程里写设备配置；写入后（主线程）重新显示 */
	private final SharedPreferences.OnSharedPreferenceChangeListener cfgListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
		@Override
		public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
			reload();
		}
	};

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mCallback = (FragmentEvent.OnEventListener) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext = getActivity();
		mBaseView = inflater.inflate(R.layout.smarthome_fragment, null);
		lv_smarthome = (ListView) mBaseView.findViewById(R.id.lv_smarthome);
		tv_smarthome_empty = (TextView) mBaseView.findViewById(R.id.tv_smarthome_empty);
		adapter = new ArrayAdapter<String>(mContext,
				android.R.layout.simple_list_item_1, new ArrayList<String>());
		lv_smarthome.setAdapter(adapter);
		lv_smarthome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Bundle bundle = new Bundle();
				bundle.putString("devID", devices.get(position).getDevID());
				mCallback.onEvent(position, bundle, devices.get(position));
			}
		});
		reload();
		return mBaseView;
	}

	/** 每台设备一行：名称、ID和它保存的配置值 */
	private void reload() {
		// onReflashBack or a preference change can come before onCreateView; without the adapter
		// there is nothing to fill.
		if (adapter == null) {
			return;
		}
		adapter.clear();
		devices = new ArrayList<DevListInfo>();
		List<DevListInfo> list = LanDeviceList.getInternetViewDevList();
		if (list != null) {
			// The device list is copied, so later changes inside LanDeviceList cannot shift rows
			// out of step with the adapter.
			devices.addAll(list);
		}
		for (DevListInfo info : devices) {
			SharedPreferences sp = mContext.getSharedPreferences("dev_id_"
					+ info.getDevID(), Context.MODE_PRIVATE);
			// Registering on every reload covers devices that have joined the list since the last
			// one.
			sp.registerOnSharedPreferenceChangeListener(cfgListener);
			// Copying into a TreeMap sorts the keys, so lines come out in a fixed order: stored
			// values b=2 and a=1 give "a = 1" and then "b = 2".
			Map<String, ?> cfg = new TreeMap<String, Object>(sp.getAll());
			StringBuilder line = new StringBuilder(info.getDevName() + " ("
					+ info.getDevID() + ")");
			if (cfg.isEmpty()) {
				line.append("\n").append(mContext.getString(R.string.smarthome_noconfig));
			}
			for (Map.Entry<String, ?> e : cfg.entrySet()) {
				line.append("\n").append(e.getKey()).append(" = ").append(e.getValue());
			}
			adapter.add(line.toString());
		}
		adapter.notifyDataSetChanged();
		tv_smarthome_empty.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters from each preferences file belonging to the devices last loaded, using the
		// same file names as reload.
		for (DevListInfo info : devices) {
			mContext.getSharedPreferences("dev_id_" + info.getDevID(),
					Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(cfgListener);
		}
		// MainActivity记在GetuiApplication里的是本页面时清掉，以免回调已关闭的页面
		if (GetuiApplication.SmarthomeFragmentBUF == this) {
			GetuiApplication.SmarthomeFragmentBUF = null;
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// When the fragment is shown again after being hidden, the list is rebuilt, since devices
		// or their values may have changed in the meantime.
		if (!hidden) {
			reload();
		}
	}

	@Override
	public void onReflashBack(String edittext, int item) {
		reload();
	}
}
