package com.veldanex.mplawebtv.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;

import com.veldanex.mplawebtv.AppTestCase;
import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.network.SetupRetrofit;
import com.veldanex.mplawebtv.data.preferences.PrefManager;
import com.veldanex.mplawebtv.ui.main.MainActivity;
import com.veldanex.mplawebtv.ui.webview.WebViewActivity;

import org.junit.Test;

public class SettingsFragmentTest extends AppTestCase {

    @Test
    public void switchesStoreAndApplyTheChoice() {
        MainActivity main = launchMain(false, false, false, false);
        openTab(main, R.id.navigation_settings);
        switchOf(main, "Aceitar Notificações").performClick();
        assertEquals(false, new PrefManager<>(mApp).get(SettingsFragment.NOTIFICATIONS_KEY, true));
        switchOf(main, SettingsFragment.DARK_MODE).performClick();
        run(500);
        assertEquals(true, new PrefManager<>(mApp).get(SettingsFragment.DARK_MODE_KEY, false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    private static View switchOf(MainActivity main, String title) {
        View row = find(main.getWindow().getDecorView(), title);
        while (row.findViewById(R.id.settingSwitch) == null) row = (View) row.getParent();
        return row.findViewById(R.id.settingSwitch);
    }

    @Test
    public void rowsOpenTheirLinks() {
        MainActivity main = launchMain(false, false, false, false);
        openTab(main, R.id.navigation_settings);
        assertEquals("https://www.facebook.com/n/?radioserraazulfm", open(main, "Facebook").getDataString());
        assertEquals("https://www.youtube.com/@radioserraazulfm", open(main, "Youtube").getStringExtra("link"));
        assertEquals("http://instagram.com/_u/radioserraazulfm", open(main, "Instagram").getDataString());
        assertEquals("https://api.whatsapp.com/send?phone=5562900000000", open(main, "Whatsapp").getDataString());
        assertEquals("twitter://user?screen_name=serraazulfm", open(main, "Twitter").getDataString());
        assertEquals("market://details?id=com.veldanex.mplawebtv", open(main, "Baixar o APP").getDataString());
        Intent share = open(main, "Compartilhar esse app");
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.veldanex.mplawebtv"));

        Intent privacy = open(main, "Politica de Privacidade");
        WebViewActivity page = launch(WebViewActivity.class, privacy);
        assertEquals(SettingsFragment.PRIVACY_POLICY_URL, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void socialRowsWaitForTheirLinks() {
        MainActivity main = launchMain(false, false, false, false);
        pref(SetupRetrofit.BASE_URL_KEY, mServer.baseUrl() + "missing/");
        openTab(main, R.id.navigation_settings);
        for (String row : new String[] {"Instagram", "Whatsapp", "Twitter"}) assertNull(row, open(main, row));
    }

    private Intent open(MainActivity main, String title) {
        tap(main.getWindow().getDecorView(), title);
        return shadowOf(mApp).getNextStartedActivity();
    }
}
