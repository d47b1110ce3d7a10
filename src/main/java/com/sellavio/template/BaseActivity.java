/*
 * Every screen that extends this class is registered with ActivityCollector from onCreate until
 * onDestroy; subclasses that override these methods must call super to stay on that list.
 */
package com.sellavio.template;

import android.app.Activity;
import android.os.Bundle;

import com.sellavio.bean.ActivityCollector;

/**
 * 界面基类: 创建时加入 ActivityCollector, 销毁时移出, 以便 ActivityCollector.finishAll 关闭全部界面。
 */
public class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityCollector.addActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityCollector.removeActivity(this);
	}
}
