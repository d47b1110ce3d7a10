/*
 * Bottom-anchored dialog built in code: addSheetItem appends centred text rows to a vertical white
 * layout, and show appends a final cancel row before displaying, so rows appear in the order they
 * were added.
 */
package com.sellavio.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedor.R;

/**
 * Description :从底部弹出的选项菜单，每项一行，最后一行取消
 */
public class ActionSheetDialog {
	private Dialog dialog;
	private LinearLayout lLayout_content;

	public ActionSheetDialog(Context context) {
		dialog = new Dialog(context);
		lLayout_content = new LinearLayout(context);
		lLayout_content.setOrientation(LinearLayout.VERTICAL);
		lLayout_content.setBackgroundColor(Color.WHITE);
		dialog.setContentView(lLayout_content);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
	}

	/** 添加一项，点击后关闭菜单再执行listener */
	public ActionSheetDialog addSheetItem(String text,
			final View.OnClickListener listener) {
		TextView item = new TextView(dialog.getContext());
		item.setText(text);
		item.setTextSize(18);
		item.setTextColor(Color.parseColor("#11baf2"));
		item.setGravity(Gravity.CENTER);
		item.setPadding(0, 30, 0, 30);
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismiss runs first, so the listener runs with the menu already closed; a null
				// listener only closes it, which is how the cancel row works.
				dismiss();
				if (listener != null) {
					listener.onClick(v);
				}
			}
		});
		lLayout_content.addView(item);
		// Returns this so calls chain, e.g. new ActionSheetDialog(c).addSheetItem(a, l).show().
		return this;
	}

	public void show() {
		// The cancel row is added here rather than in the constructor, so it always comes after
		// every item added before show.
		addSheetItem(dialog.getContext().getString(R.string.sheet_cancel), null);
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
