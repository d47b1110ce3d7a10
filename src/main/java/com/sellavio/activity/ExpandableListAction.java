/*
 * Shows two groups of option rows in an expandable list and lets the user mark one option per
 * group. onCreate either closes at once or runs findView and then init. init fills gruops and
 * childs and passes those same list objects to ExlistAdapter. onChildClick later rewrites entries
 * in those lists and asks the adapter to redraw. The picked option's text becomes its group's info
 * line, and onPause and onResume report session timing to MobclickAgent.
 */
package com.sellavio.activity;

import android.app.ExpandableListActivity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.sellavio.adapter.ExlistAdapter;
import com.sellavio.camerafamily360.R;
import com.sellavio.lib360.push.GetuiApplication;
import com.sellavio.view.TitleBarView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandableListAction extends ExpandableListActivity {
	private ExpandableListView mExpandableListView;
	private ExlistAdapter adapter;
	private Context mContext;
	private TitleBarView mTitleBarView;
	private RelativeLayout RL_btn_back;
	/**
	 * Each group map uses the keys "img_dev_logo", "tv_dev_name" and "tv_dev_info". ExlistAdapter
	 * reads the same keys, so a key renamed here must be renamed there too.
	 */
	private List<Map<String, String>> gruops = new ArrayList<Map<String, String>>();// 一级菜单
	/**
	 * childs.get(i) holds the rows of group i, so its indexes must match gruops. Each row has
	 * "Tx_value" and "img_choose", where "1" marks the picked row.
	 */
	private List<List<Map<String, String>>> childs = new ArrayList<List<Map<String, String>>>();// 二级菜单

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.expandablelistmain);
		mContext = this;
		// When this returns true the activity closes before findView and init run, so the view
		// fields stay unset.
		if (GetuiApplication.gotowelcomeactivity(mContext)) {
			finish();
		} else {
			// findView has to come first because init uses mExpandableListView and mTitleBarView.
			findView();
			init();
		}
	}

	private void findView() {
		mTitleBarView = (TitleBarView) findViewById(R.id.title_bar);
		mExpandableListView = this.getExpandableListView();
	}

	private void init() {
		Map<String, String> gmap = new HashMap<String, String>();
		// The adapter shows one icon for "1" and another for any other value.
		gmap.put("img_dev_logo", "1");
		gmap.put("tv_dev_name", "智能门锁1");
		// The info line starts as the actioninfo22 string. The adapter compares against that exact
		// string to draw the group in its unpicked colours.
		gmap.put("tv_dev_info",
				mContext.getResources().getString(R.string.actioninfo22));
		gruops.add(gmap);
		gmap = new HashMap<String, String>();
		gmap.put("img_dev_logo", "2");
		gmap.put("tv_dev_name", "智能门锁2");
		gmap.put("tv_dev_info",
				mContext.getResources().getString(R.string.actioninfo22));
		gruops.add(gmap);
		Map<String, String> chmap;
		List<Map<String, String>> chChilds1 = new ArrayList<Map<String, String>>();
		for (int j = 0; j < 5; j++) {
			chmap = new HashMap<String, String>();
			// Row 2 of the five starts marked, so each group opens with one picked option.
			if (j == 2)
				chmap.put("img_choose", "1");
			else
				chmap.put("img_choose", "0");
			chmap.put("Tx_value", "开始" + j);

			chChilds1.add(chmap);
		}
		childs.add(chChilds1);
		// 第二项目个
		List<Map<String, String>> chChilds2 = new ArrayList<Map<String, String>>();
		for (int j = 0; j < 5; j++) {
			chmap = new HashMap<String, String>();
			if (j == 2)
				chmap.put("img_choose", "1");
			else
				chmap.put("img_choose", "0");
			chmap.put("Tx_value", "播放" + j);

			chChilds2.add(chmap);
		}
		childs.add(chChilds2);
		// The adapter keeps references to these same list instances, which lets onChildClick
		// change the data and then only call notifyDataSetChanged.
		adapter = new ExlistAdapter(this, gruops,
				R.layout.exlist_group_item, new String[] { "tv_dev_name",
						"tv_dev_info" }, new int[] { R.id.tv_dev_name,
						R.id.tv_dev_info }, childs, R.layout.exlist_child_item,
				new String[] { "Tx_value" }, new int[] { R.id.Tx_value });
		// A null indicator removes the built-in expand arrow, and the adapter draws img_detail in
		// its place.
		mExpandableListView.setGroupIndicator(null);
		mExpandableListView.setAdapter(adapter);
		mTitleBarView.setCommonTitle(View.VISIBLE, View.VISIBLE,
				View.GONE, View.GONE);
		mTitleBarView.setTitleText(R.string.executeinfo1);
		mTitleBarView.setBtnLefticon(R.drawable.icon_leftarrow01_nor);
		// The slide animation is set after finish so it applies to the closing transition.
		mTitleBarView.setBtnLeftOnclickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_right);
			}
		});
	}

	@Override
	public boolean setSelectedChild(int groupPosition, int childPosition,
			boolean shouldExpandGroup) {
		return super.setSelectedChild(groupPosition, childPosition,
				shouldExpandGroup);
	}

	@Override
	public void setSelectedGroup(int groupPosition) {
		Toast.makeText(this, "Clicked " + groupPosition, Toast.LENGTH_SHORT)
				.show();
		super.setSelectedGroup(groupPosition);
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		List<Map<String, String>> chChilds = new ArrayList<Map<String, String>>();
		// Every row of the clicked group gets a new map, so exactly one row ends with img_choose
		// "1". For example, clicking child 4 of group 0 sets row 4 to "1", sets rows 0 to 3 to
		// "0", and copies row 4's Tx_value into group 0's info line.
		for (int j = 0; j < childs.get(groupPosition).size(); j++) {
			if (childPosition == j) {
				Map<String, String> chmap = new HashMap<String, String>();
				chmap.put("img_choose", "1");
				chmap.put("Tx_value",
						childs.get(groupPosition).get(j).get("Tx_value"));
				childs.get(groupPosition).set(j, chmap);
				// The group map is replaced rather than edited. Logo and name are copied over and
				// the picked text becomes tv_dev_info, which the adapter then draws in its picked
				// colours.
				HashMap<String, String> gmap = new HashMap<String, String>();
				gmap.put("img_dev_logo",
						gruops.get(groupPosition).get("img_dev_logo"));
				gmap.put("tv_dev_name",
						gruops.get(groupPosition).get("tv_dev_name"));
				gmap.put("tv_dev_info",
						childs.get(groupPosition).get(j).get("Tx_value"));
				gruops.set(groupPosition, gmap);
			} else {
				Map<String, String> chmap = new HashMap<String, String>();
				chmap.put("img_choose", "0");
				chmap.put("Tx_value",
						childs.get(groupPosition).get(j).get("Tx_value"));
				childs.get(groupPosition).set(j, chmap);
			}
		}
		// The lists were changed in place, so without this call the list keeps showing the old
		// marks.
		adapter.notifyDataSetChanged();
		return super.onChildClick(parent, v, groupPosition, childPosition, id);
	}
	

	@Override
	public void onPause() {
		super.onPause();
		// This pairs with MobclickAgent.onResume so that each visible period is timed.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
