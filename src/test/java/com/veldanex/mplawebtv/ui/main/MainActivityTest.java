package com.veldanex.mplawebtv.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.veldanex.mplawebtv.AppTestCase;
import com.veldanex.mplawebtv.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppTestCase {

    @Test
    public void statusFlagsChooseTheTabsAndTheOpenOne() {
        assertTabs(launchMain(true, true, true, true), "Radio TV Web Feedback Settings", R.id.navigation_home);
        assertTabs(launchMain(false, true, true, false), "TV Web Settings", R.id.navigation_tv);
        assertTabs(launchMain(false, false, true, true), "Web Feedback Settings", R.id.navigation_webview);
        assertTabs(launchMain(false, false, false, false), "Settings", R.id.navigation_home);
    }

    private static void assertTabs(MainActivity main, String titles, int open) {
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) shown.append(i == 0 ? "" : " ").append(menu.getItem(i).getTitle());
        assertEquals(titles, shown.toString());
        assertEquals(open, ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController().getCurrentDestination().getId());
    }

    @Test
    public void webTabShowsTheSiteTheSplashStored() {
        pref("weblink", mServer.baseUrl().replace("api/", "site"));
        MainActivity main = launchMain(false, false, true, false);
        assertEquals(mServer.baseUrl().replace("api/", "site"),
                shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void backAsksThenMinimisesOrExits() {
        MainActivity main = launchMain(true, false, false, false);
        runUntil(main::isPlaying);
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("tocando"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        run(100);
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
        assertTrue(main.isPlaying());

        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(100);
        assertTrue(main.isFinishing());
    }
}
