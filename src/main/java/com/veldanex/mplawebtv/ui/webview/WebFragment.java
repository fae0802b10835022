/*
 * Inflates a lone WebView as the fragment's root and loads the stored web link in it through
 * AppUtil.loadPage, falling back to about:blank when no link was stored.
 */
package com.veldanex.mplawebtv.ui.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.preferences.PrefManager;
import com.veldanex.mplawebtv.ui.settings.SettingsFragment;
import com.veldanex.mplawebtv.util.AppUtil;

/**
 * The web tab: the site whose link the splash stored from the status.
 */
public class WebFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = (WebView) inflater.inflate(R.layout.fragment_web, container, false);
        // Each view creation reloads the page from the start, since the WebView is new every time.
        AppUtil.loadPage(webView, (String) new PrefManager<>(getContext()).get(SettingsFragment.WEBVIEW_LINK, "about:blank"));
        return webView;
    }
}
