/*
 * Shows the current user's saved photo and video records as a list, with one text row per record,
 * plus filter buttons and an edit toggle. refreshmsg rebuilds both photos and the adapter from the
 * database, so row i of the list always belongs to photos.get(i). Every change, whether a deletion
 * or a new filter arriving through onPhotoChange, ends in refreshmsg. Edit mode lives in the
 * static GetuiApplication.is_Edit_photoinfo_flag, so it outlives this view, and onPhotoBack is how
 * the activity turns it off.
 */
package com.sellavio.fragment;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.calvedor.R;
import com.sellavio.camerafamily360.MainActivity.PhotoListener;
import com.sellavio.common.BroadcastType;
import com.sellavio.data.DatabaseService;
import com.sellavio.lib360.push.GetuiApplication;
import com.sellavio.template.FragmentTemplete;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :相册页面：表photoInfo里当前用户的图片和录像，可按文件类型筛选
 * (B_CHOOSEFILE_REQ: 0 全部, 1 图片, 2 录像)，编辑模式下点击删除
 */
public class PhotoFragment extends FragmentTemplete implements
		PhotoListener {
	private final static String TAG = "PhotoFragment";
	private View mBaseView;
	private Context mContext;
	private ListView lv_photo;
	private TextView tv_photo_empty, tv_photo_hint;
	private Button btn_photo_edit;
	private ArrayAdapter<String> adapter;
	/**
	 * Records in list order; the click handler reads "id" from them and the row builder reads
	 * "DevName", "TakedTime" and "FileName".
	 */
	private List<ContentValues> photos = new ArrayList<ContentValues>();
	/** 当前筛选的文件类型，0 全部 */
	private int fileType = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext = getActivity();
		mBaseView = inflater.inflate(R.layout.photo_fragment, null);
		lv_photo = (ListView) mBaseView.findViewById(R.id.lv_photo);
		tv_photo_empty = (TextView) mBaseView.findViewById(R.id.tv_photo_empty);
		tv_photo_hint = (TextView) mBaseView.findViewById(R.id.tv_photo_hint);
		btn_photo_edit = (Button) mBaseView.findViewById(R.id.btn_photo_edit);
		adapter = new ArrayAdapter<String>(mContext,
				android.R.layout.simple_list_item_1, new ArrayList<String>());
		lv_photo.setAdapter(adapter);
		lv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A tap deletes only in edit mode and otherwise does nothing. The record is
				// removed by its "id" and the list is reloaded, so the row disappears at once.
				if (GetuiApplication.is_Edit_photoinfo_flag) {
					DatabaseService db = new DatabaseService(mContext);
					db.deletePhotoInfo(photos.get(position).getAsInteger("id"));
					db.close();
					refreshmsg();
				}
			}
		});
		btn_photo_edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Flips whatever the shared flag holds, so a tap while editing ends edit mode and
				// a tap otherwise starts it.
				setEditMode(!GetuiApplication.is_Edit_photoinfo_flag);
			}
		});
		// The button's position in this array is the filter value sent: all is 0, pictures is 1
		// and videos is 2.
		int[] ids = { R.id.btn_photo_all, R.id.btn_photo_pictures, R.id.btn_photo_videos };
		for (int i = 0; i < ids.length; i++) {
			final int choose = i;
			mBaseView.findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 通知相册页面筛选(经MainActivity回调onPhotoChange)
					Intent intent = new Intent(BroadcastType.B_CHOOSEFILE_REQ);
					intent.putExtra(BroadcastType.I_CHOOSEFILE, choose);
					mContext.sendBroadcast(intent);
				}
			});
		}
		refreshmsg();
		return mBaseView;
	}

	private void setEditMode(boolean edit) {
		GetuiApplication.is_Edit_photoinfo_flag = edit;
		btn_photo_edit.setText(edit ? R.string.pushnew_done : R.string.pushnew_edit);
		tv_photo_hint.setVisibility(edit ? View.VISIBLE : View.GONE);
	}

	/** 按当前筛选重新读相册 */
	public void refreshmsg() {
		// onPhotoChange can arrive before onCreateView has built the adapter; the new filter is
		// kept in fileType and applied on the first refresh.
		if (adapter == null) {
			return;
		}
		DatabaseService db = new DatabaseService(mContext);
		// A fileType of 0 passes null, meaning no type filter; a fileType of 2 passes the text
		// "2".
		photos = db.findPhotoInfoList(GetuiApplication.UserName,
				fileType == 0 ? null : Integer.toString(fileType));
		db.close();
		adapter.clear();
		for (ContentValues p : photos) {
			// Each row is the device name, two spaces and the taken time, with the file name on a
			// second line.
			adapter.add(p.getAsString("DevName") + "  " + p.getAsString("TakedTime")
					+ "\n" + p.getAsString("FileName"));
		}
		adapter.notifyDataSetChanged();
		// With no matching records, the empty-list text is shown in place of an empty list.
		tv_photo_empty.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onPhotoChange(String edittext, int item) {
		fileType = item;
		refreshmsg();
	}

	@Override
	public void onPhotoBack(String edittext, int item) {
		setEditMode(false);
	}
}
