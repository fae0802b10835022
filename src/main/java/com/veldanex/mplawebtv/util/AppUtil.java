/*
 * Gathers static UI helpers: an exit dialog that reports the choice through a listener, keyboard
 * hiding, and two ways into a WebView, either starting WebViewActivity with the link extra or
 * setting up a given WebView directly.
 */
package com.veldanex.mplawebtv.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.ui.webview.WebViewActivity;

public class AppUtil {

    /**
     * Implemented by callers of showExitDialog; onCancel belongs to the minimise button.
     */
    public interface AlertDialogListener {
        void onPositive();

        void onCancel();
    }

    /** Asks whether to leave (positive) or minimise (cancel); the text says if the radio is playing. */
    public static void showExitDialog(Activity activity, boolean isPlaying, AlertDialogListener listener) {
        // Each button calls the listener and the dialog closes itself; dismissing by back or an
        // outside touch calls neither method.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.exit_title)
                .setMessage(isPlaying ? R.string.exit_playing : R.string.exit_idle)
                .setPositiveButton(R.string.exit, (dialog, which) -> listener.onPositive())
                .setNegativeButton(R.string.minimize, (dialog, which) -> listener.onCancel())
                .show();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Without a focused view the decor view's token is used, so the keyboard can still be
        // hidden.
        if (view == null) view = activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void loadWebView(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class).putExtra("link", url);
        // Starting an activity from a non-activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK, or the platform throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Shows url in the WebView with JavaScript on; links opened from it stay in it. */
    public static void loadPage(WebView webView, String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url == null ? "about:blank" : url);
    }
}
