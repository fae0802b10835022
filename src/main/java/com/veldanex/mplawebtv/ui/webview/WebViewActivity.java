package com.veldanex.mplawebtv.ui.webview;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.util.AppUtil;

/**
 * Shows the page given as the "link" extra; Back goes back through the pages opened in it first.
 */
public class WebViewActivity extends AppCompatActivity {

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        mWebView = findViewById(R.id.webView);
        AppUtil.loadPage(mWebView, getIntent().getStringExtra("link"));
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
