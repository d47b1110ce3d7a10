package com.sellavio.template;

import android.support.v4.app.Fragment;

/**
 * 主界面各页 Fragment 的基类。
 */
public class FragmentTemplete extends Fragment {
}
