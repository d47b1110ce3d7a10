/*
 * A RelativeLayout that inflates the title bar layout into itself and looks up its four child
 * views once. Screens then set each part's visibility, the title and right-button text, the left
 * icon and the left click handler through these views.
 */
package com.sellavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedor.R;

/**
 * 标题栏 (布局 view_title_bar): 左按钮、标题、右按钮、右图标。
 */
public class TitleBarView extends RelativeLayout {
	private Button btnLeft;
	private TextView tvTitle;
	private Button btnRight;
	private ImageView ivRight;

	public TitleBarView(Context context) {
		// Passes null attributes so both constructors run the same setup.
		this(context, null);
	}

	public TitleBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Attaching to this makes the inflated views children of the bar; the findViewById calls
		// below only work after this has run.
		LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true);
		setBackgroundResource(R.color.core_title_bg);
		// Six density-independent pixels converted to pixels and truncated; at density 2.0 the top
		// and bottom padding is 12 pixels.
		int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
		setPadding(0, pad, 0, pad);
		btnLeft = (Button) findViewById(R.id.title_btn_left);
		tvTitle = (TextView) findViewById(R.id.title_txt);
		btnRight = (Button) findViewById(R.id.title_btn_right);
		ivRight = (ImageView) findViewById(R.id.title_img_right);
	}

	/**
	 * 各部分的可见性 (View.VISIBLE / View.GONE ...): 左按钮、标题、右按钮、右图标。
	 */
	public void setCommonTitle(int leftVisibility, int titleVisibility,
			int rightVisibility, int rightImageVisibility) {
		btnLeft.setVisibility(leftVisibility);
		tvTitle.setVisibility(titleVisibility);
		btnRight.setVisibility(rightVisibility);
		ivRight.setVisibility(rightImageVisibility);
	}

	public void setTitleText(int resId) {
		tvTitle.setText(resId);
	}

	/** 左按钮的图标 (背景) */
	public void setBtnLefticon(int resId) {
		// Sets the background rather than a compound drawable, so the image is stretched to the
		// button's size.
		btnLeft.setBackgroundResource(resId);
	}

	public void setBtnRightText(int resId) {
		btnRight.setText(resId);
	}

	public void setBtnLeftOnclickListener(View.OnClickListener listener) {
		btnLeft.setOnClickListener(listener);
	}
}
