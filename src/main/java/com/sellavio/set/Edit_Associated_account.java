/*
 * Screen listing the accounts linked to the user. The list is filled from RelatedAccountList by
 * the static getservice_associatedaccount_list, which must run before the screen opens, while
 * onCreate only shows a copy of what was stored last.
 */
package com.sellavio.set;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.syvorix.lib360net.AcountRelation.RelatedAccountList;
import com.sellavio.template.BaseActivity;
import com.sellavio.view.TitleBarView;
import com.calvedor.R;

import java.util.ArrayList;
import java.util.List;

//编辑关联账号
public class Edit_Associated_account extends BaseActivity {
	/**
	 * Static, so it lives across screen instances and holds the last answer until the next copy is
	 * made.
	 */
	private static List<String> associatedaccount_list = new ArrayList<String>();
	private TitleBarView mTitleBarView;
	private ListView lv_associated_account;

	/**
	 * 复制云端应答的关联账号列表 (MainActivity 在 B_GetRelatedAccountList_RESP "YES%0" 时调用)
	 */
	public static void getservice_associatedaccount_list() {
		// Cleared first, so calling it again replaces the list instead of adding a second set of
		// names.
		associatedaccount_list.clear();
		for (int i = 0; i < RelatedAccountList.getRelatedAccountListLength(); i++) {
			associatedaccount_list.add(RelatedAccountList.getRelatedAccountListNode(i));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_associated_account);
		mTitleBarView = (TitleBarView) findViewById(R.id.title_bar);
		lv_associated_account = (ListView) findViewById(R.id.lv_associated_account);
		mTitleBarView.setCommonTitle(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
		mTitleBarView.setTitleText(R.string.set_associated_account);
		mTitleBarView.setBtnLefticon(R.drawable.icon_leftarrow01_nor);
		mTitleBarView.setBtnLeftOnclickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// With no stored accounts, the empty-list view is shown in place of the list.
		lv_associated_account.setEmptyView(findViewById(R.id.tv_associated_empty));
		// The adapter gets its own copy, so a later refill of the static list does not change rows
		// already on screen.
		lv_associated_account.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, new ArrayList<String>(associatedaccount_list)));
	}
}
