/*
 * Callback the activity implements so the message centre can hand it the alarm list fragment and
 * the chosen sort order.
 */
package com.sellavio.fragment;

/**
 * Description :消息中心页面(PushNewFatherFragment)回调所在Activity：报警列表页面注册与排序方式。
 * 单独成文件而不是PushNewFatherFragment的成员：PushNewFatherFragment要实现
 * MainActivity.FatherEditPushListener，两边互相在implements里用对方的成员接口是循环继承，编译不过
 */
public interface SendEditPushNewFragmentListener {
	void onFragmentSelected(EditPushNewFragment editpush);

	/** 1 时间, 2 设备, 3 报警类型, 4 未读优先 */
	void onGetHowSort(int item);
}
