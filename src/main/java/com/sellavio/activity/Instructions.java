/*
 * Builds a full-screen WebView in code, without a layout file, and loads the page named by the
 * intent's string extra "http".
 */
package com.sellavio.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.sellavio.template.BaseActivity;

/**
 * 网页界面：显示 "http" 附加数据所指的网页（关于我们界面用它打开官方网站）
 */
public class Instructions extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("http"));
    }
}
