/*
 * Alarm list page backed by alarmInfo: reload queries the current user's alarms for
 * NetService.AlarmServerAddress in the chosen sort, renders one two-line row each and updates the
 * unread badge. The alarms list and the adapter rows stay index-aligned, so a click position maps
 * straight to its database row. Edit mode is read from GetuiApplication.is_Edit_alarminfo_flag on
 * every click, and the host changes the sort order through onEditPushChange.
 */
package com.sellavio.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvedor.R;
import com.sellavio.activity.NewAlarm;
import com.sellavio.camerafamily360.MainActivity;
import com.sellavio.camerafamily360.MainActivity.EditPushListener;
import com.sellavio.data.DatabaseService;
import com.sellavio.lib360.push.GetuiApplication;
import com.sellavio.template.FragmentTemplete;
import com.sellavio.util.GxsUtil;
import com.taldaza.controlManager.NetService;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :报警列表：表alarmInfo里当前用户的报警，按选定方式排序；
 * 点击打开报警详情并设为已读，编辑模式下点击删除
 */
public class EditPushNewFragment extends FragmentTemplete implements
		EditPushListener {
	private final static String TAG = "EditPushNewFragment";
	private View mBaseView;
	private Context mContext;
	private ListView lv_editpush;
	private TextView tv_editpush_empty, tv_editpush_hint;
	private ArrayAdapter<String> adapter;
	/**
	 * Replaced on every reload; its order must match the adapter's rows for a click to reach the
	 * right alarm.
	 */
	private List<ContentValues> alarms = new ArrayList<ContentValues>();
	/** 排序方式 1 时间, 2 设备, 3 报警类型, 4 未读优先 */
	private int sort = 1;

	@Override
	public void onAttach(Activity activity) {
		// The host activity must implement SendEditPushNewFragmentListener, or this cast throws
		// ClassCastException; attaching hands this fragment to the host.
		super.onAttach(activity);
		((SendEditPushNewFragmentListener) activity)
				.onFragmentSelected(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext = getActivity();
		mBaseView = inflater.inflate(R.layout.editpush_new, null);
		lv_editpush = (ListView) mBaseView.findViewById(R.id.lv_editpush);
		tv_editpush_empty = (TextView) mBaseView.findViewById(R.id.tv_editpush_empty);
		tv_editpush_hint = (TextView) mBaseView.findViewById(R.id.tv_editpush_hint);
		adapter = new ArrayAdapter<String>(mContext,
				android.R.layout.simple_list_item_1, new ArrayList<String>());
		lv_editpush.setAdapter(adapter);
		lv_editpush.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position indexes alarms directly, because reload adds exactly one adapter row
				// per alarm in the same order.
				onAlarmClick(alarms.get(position));
			}
		});
		// Edit mode is the text "true" in a shared flag and is compared as a string; the hint is
		// set here only when the view is created.
		showEditHint(GetuiApplication.is_Edit_alarminfo_flag.equals("true"));
		reload();
		return mBaseView;
	}

	private void onAlarmClick(ContentValues alarm) {
		DatabaseService db = new DatabaseService(mContext);
		// The flag is checked at click time, so switching edit mode takes effect without
		// rebuilding the view.
		if (GetuiApplication.is_Edit_alarminfo_flag.equals("true")) {
			db.deleteAlarmInfo(alarm.getAsInteger("id"));
		} else {
			// The alarm is marked read before the detail opens, so the reload below already drops
			// its unread tag and lowers the badge.
			db.setAlarmInfoRead(alarm.getAsInteger("id"));
			Intent intent = new Intent(mContext, NewAlarm.class);
			intent.putExtra("newalarmDevID", alarm.getAsString("devID"));
			intent.putExtra("newalarmDate", alarm.getAsString("alarmTime"));
			intent.putExtra("newalarmDevname", alarm.getAsString("devName"));
			intent.putExtra("newalarmAreaName", alarm.getAsString("alarmAreaName"));
			startActivity(intent);
		}
		db.close();
		// Reloading after both delete and read keeps the rows and the badge in step with the
		// table.
		reload();
	}

	void showEditHint(boolean edit) {
		if (tv_editpush_hint != null) {
			tv_editpush_hint.setVisibility(edit ? View.VISIBLE : View.GONE);
		}
	}

	/** 按当前排序重新读报警，并更新未读角标 */
	private void reload() {
		if (adapter == null) {
			return;
		}
		// A new service per reload, closed right after both queries.
		DatabaseService db = new DatabaseService(mContext);
		alarms = db.findAlarmInfoList(GetuiApplication.UserName, NetService.AlarmServerAddress, sort);
		int noread = db.findallNoReadAlarmInfo(GetuiApplication.UserName, NetService.AlarmServerAddress);
		db.close();
		adapter.clear();
		for (ContentValues a : alarms) {
			String name = a.getAsString("devName");
			// A blank device name shows the device ID instead.
			if (name == null || name.equals("")) {
				name = a.getAsString("devID");
			}
			// Each row has the name and time on the first line and the type on the second, then
			// the zone if present and the unread marker when newsIsRead is "0".
			String line = name + "  " + a.getAsString("alarmTime") + "\n"
					+ a.getAsString("alarmType");
			String area = a.getAsString("alarmAreaName");
			if (area != null && !area.equals("")) {
				line += "  " + area;
			}
			if ("0".equals(a.getAsString("newsIsRead"))) {
				line += "  (" + getString(R.string.alarm_unread) + ")";
			}
			adapter.add(line);
		}
		adapter.notifyDataSetChanged();
		tv_editpush_empty.setVisibility(alarms.isEmpty() ? View.VISIBLE : View.GONE);
		// The badge counts all unread alarms for this user and server, whatever the sort.
		MainActivity.setnoread(GxsUtil.badge, noread, GxsUtil.droidRed);
	}

	@Override
	public void onEditPushChange(String edittext, int item) {
		// item 1 to 4 selects the sort; any other value keeps the current sort and just reloads.
		if (item >= 1 && item <= 4) {
			sort = item;
		}
		reload();
	}
}
