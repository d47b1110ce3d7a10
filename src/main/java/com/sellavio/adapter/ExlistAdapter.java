/*
 * Draws the rows of an expandable list from lists of string maps, adding picked-state styling on
 * top of SimpleExpandableListAdapter's key-to-view binding. The constructor keeps references to
 * the caller's group and child lists, and getChildrenCount and both view methods read from them.
 * Edits the caller makes to those lists therefore show on the next redraw. Each view method
 * inflates a row or reuses a recycled one through a ViewHolder tag, then sets images, visibility
 * and colours from the map values. It finally hands the prepared view to super, which fills in the
 * mapped text.
 */
package com.sellavio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.sellavio.camerafamily360.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExlistAdapter extends SimpleExpandableListAdapter {
	private Context mContext;
	/**
	 * The constructor replaces this empty list with the caller's group list.
	 */
	private List<Map<String, String>> gruops = new ArrayList<Map<String, String>>();// 一级菜单
	private List<List<Map<String, String>>> childs = new ArrayList<List<Map<String, String>>>();// 二级菜单
	/**
	 * This holds the child row bound most recently, and every getChildView call overwrites it.
	 */
	private ViewHolder mViewChild;

	/**
	 * One holder type serves both kinds of row. Child rows fill Tx_value, img_choose and RL_click,
	 * while group rows fill the name, info, logo and detail fields.
	 */
	private class ViewHolder {
		ImageView img_choose, img_dev_logo, img_detail;
		TextView Tx_value, tv_dev_name, tv_dev_info;
		RelativeLayout RL_click;
	}

	private View.OnClickListener listener = new View.OnClickListener() {
		public void onClick(View v) {
		}
	};

	public ExlistAdapter(Context context,
			List<? extends Map<String, ?>> groupData, int groupLayout,
			String[] groupFrom, int[] groupTo,
			List<? extends List<? extends Map<String, ?>>> childData,
			int childLayout, String[] childFrom, int[] childTo) {
		super(context, groupData, groupLayout, groupFrom, groupTo, childData,
				childLayout, childFrom, childTo);
		mContext = context;
		// These casts require the caller to pass ArrayList instances, and any other List type
		// throws ClassCastException here.
		gruops = (ArrayList<Map<String, String>>) groupData;
		childs = (ArrayList<List<Map<String, String>>>) childData;
	}

	/**
	 * Counting from the shared childs list means rows the caller adds or removes are counted.
	 */
	public int getChildrenCount(int groupPosition) {
		return childs.get(groupPosition).size();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return super.getChild(groupPosition, childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return super.getChildId(groupPosition, childPosition);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// A recycled convertView already carries the holder attached by setTag, so findViewById
		// runs only for newly inflated rows.
		if (convertView == null) {
			mViewChild = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.exlist_child_item, null);
			mViewChild.RL_click = (RelativeLayout) convertView
					.findViewById(R.id.RL_click);
			mViewChild.Tx_value = (TextView) convertView
					.findViewById(R.id.Tx_value);
			mViewChild.img_choose = (ImageView) convertView
					.findViewById(R.id.img_choose);
			convertView.setTag(mViewChild);
		} else
			mViewChild = (ViewHolder) convertView.getTag();
		mViewChild.Tx_value.setText((childs.get(groupPosition).get(childPosition)).get("Tx_value"));
		// Every child map needs an img_choose value, because equals is called on it. With "1" the
		// check image shows and the text takes one colour; otherwise the image is hidden but keeps
		// its space, and the text takes the other colour.
		if ((childs.get(groupPosition).get(childPosition)).get("img_choose")
				.equals("1")) {
			mViewChild.img_choose.setVisibility(View.VISIBLE);
			mViewChild.Tx_value.setTextColor(Color.parseColor("#36C7E4"));
		} else {
			mViewChild.img_choose.setVisibility(View.INVISIBLE);
			mViewChild.Tx_value.setTextColor(Color.parseColor("#6D7275"));
		}
		// Because convertView is now non-null, super reuses it and only binds Tx_value text from
		// childFrom. The visibility and colour set above are kept.
		return super.getChildView(groupPosition, childPosition, isLastChild,
				convertView, parent);
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		ViewHolder mViewGroup;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.exlist_group_item, null);
			mViewGroup = new ViewHolder();
			mViewGroup.tv_dev_name = (TextView) convertView
					.findViewById(R.id.tv_dev_name);
			mViewGroup.tv_dev_info = (TextView) convertView
					.findViewById(R.id.tv_dev_info);
			mViewGroup.img_dev_logo = (ImageView) convertView
					.findViewById(R.id.img_dev_logo);
			mViewGroup.img_detail = (ImageView) convertView
					.findViewById(R.id.img_detail);
			convertView.setTag(mViewGroup);
		} else
			mViewGroup = (ViewHolder) convertView.getTag();
		mViewGroup.img_detail.setImageResource(R.drawable.nextstep);
		if (isExpanded == false) {
			mViewGroup.img_detail.setImageResource(R.drawable.nextstep);
		}
		// "1" gives the socket2 image and any other value gives doorlock2. Every group map must
		// have this key.
		if ((gruops.get(groupPosition).get("img_dev_logo")).equals("1")) { // 不同的分组，用不同的标记表示
			mViewGroup.img_dev_logo.setImageResource(R.drawable.socket2);
		} else {
			mViewGroup.img_dev_logo.setImageResource(R.drawable.doorlock2);
		}
		mViewGroup.tv_dev_name.setText((gruops.get(groupPosition).get("tv_dev_name")));
		// While the info line equals the actioninfo22 string, name and info use two separate
		// colours. Once it holds anything else, both share the picked colour.
		if ((gruops.get(groupPosition).get("tv_dev_info")).equals(mContext
				.getResources().getString(R.string.actioninfo22))) {
			mViewGroup.tv_dev_name.setTextColor(Color.parseColor("#6D7275"));
			mViewGroup.tv_dev_info.setTextColor(Color.parseColor("#9E9EA0"));
		} else {
			mViewGroup.tv_dev_name.setTextColor(Color.parseColor("#36C7E4"));
			mViewGroup.tv_dev_info.setTextColor(Color.parseColor("#36C7E4"));
		}
		// super reuses this row and binds tv_dev_name and tv_dev_info text through groupFrom and
		// groupTo.
		return super.getGroupView(groupPosition, isExpanded, convertView, parent);
	}

}
