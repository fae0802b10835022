/*
 * Loads the link extra into the layout's WebView; a missing extra gives null, which loadPage turns
 * into about:blank, so the screen opens blank rather than failing.
 */
package com.veldanex.mplawebtv.ui.webview;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.util.AppUtil;

/**
 * Shows the page given as the "link" extra.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        AppUtil.loadPage(findViewById(R.id.webView), getIntent().getStringExtra("link"));
    }
}
