/*
 * Opens ExpandableListAction, expands group 0 and clicks child 3. It then reads the adapter's
 * backing maps and freshly built rows to check the result. Only that child carries "1" for
 * img_choose. Group 1 keeps its own choice at child 2. The group header shows the chosen value in
 * the highlight colour.
 */
package com.sellavio.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.calvedor.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ExpandableListActionTest {

	@Test
	public void clickingChildMarksOnlyItAndFillsGroupInfo() {
		// This reuses AboutUsTest's login so that a user name is set before the activity starts.
		AboutUsTest.login();
		ExpandableListAction a = Robolectric.buildActivity(ExpandableListAction.class).setup().get();
		ExpandableListView list = a.getExpandableListView();
		list.expandGroup(0);
		// The looper is idled so the expanded children are laid out before any row views are
		// looked up.
		ShadowLooper.idleMainLooper();
		// The packed position for group 0, child 3 is turned into a flat list position. With group
		// 0 expanded and on top, the header is flat 0 and child 3 is flat 4.
		int pos = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 3));
		// getChildAt counts only attached views, so the first visible position is subtracted from
		// the flat position.
		View child = list.getChildAt(pos - list.getFirstVisiblePosition());
		list.performItemClick(child, pos, list.getItemIdAtPosition(pos));

		ExpandableListAdapter ad = list.getExpandableListAdapter();
		// Each group is checked over its five children, indexes 0 to 4.
		for (int j = 0; j < 5; j++) {
			assertEquals(j == 3 ? "1" : "0", ((Map<?, ?>) ad.getChild(0, j)).get("img_choose"));
			// 另一组不变：仍是第 2 项被选
			assertEquals(j == 2 ? "1" : "0", ((Map<?, ?>) ad.getChild(1, j)).get("img_choose"));
			// Passing null as the convert view builds a new row from the adapter's current data.
			// isLastChild is true only for index 4.
			View v = ad.getChildView(0, j, j == 4, null, list);
			assertEquals(j == 3 ? View.VISIBLE : View.INVISIBLE, v.findViewById(R.id.img_choose).getVisibility());
			assertEquals(Color.parseColor(j == 3 ? "#36C7E4" : "#6D7275"),
					((TextView) v.findViewById(R.id.Tx_value)).getCurrentTextColor());
		}
		View g0 = ad.getGroupView(0, true, null, list);
		TextView info = (TextView) g0.findViewById(R.id.tv_dev_info);
		assertEquals("开始3", info.getText().toString());
		assertEquals(Color.parseColor("#36C7E4"), info.getCurrentTextColor());
		// Group 1 still shows its default info string in grey, because the click changed only
		// group 0.
		TextView info1 = (TextView) ad.getGroupView(1, false, null, list).findViewById(R.id.tv_dev_info);
		assertEquals(a.getString(R.string.actioninfo22), info1.getText().toString());
		assertEquals(Color.parseColor("#9E9EA0"), info1.getCurrentTextColor());
	}
}
