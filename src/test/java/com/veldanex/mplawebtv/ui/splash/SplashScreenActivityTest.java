package com.veldanex.mplawebtv.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.veldanex.mplawebtv.AppTestCase;
import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.preferences.PrefManager;
import com.veldanex.mplawebtv.ui.main.MainActivity;

import org.junit.Test;

public class SplashScreenActivityTest extends AppTestCase {

    @Test
    public void storesStatusFlagsThenOpensMain() {
        Intent launcher = mApp.getPackageManager().getLaunchIntentForPackage(mApp.getPackageName());
        SplashScreenActivity splash = launch(SplashScreenActivity.class, launcher);
        assertEquals("v 1.0", text(splash, R.id.versionTextView));
        run(3500);

        PrefManager<Context> prefs = new PrefManager<>(mApp);
        for (String key : new String[]{"radio-status", "tv-status", "web-status", "feedback-status"}) {
            assertEquals(key, true, prefs.get(key, false));
        }
        assertEquals(mServer.baseUrl().replace("api/", "site"), prefs.get("weblink", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(mApp).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutNetworkShowsNoConnectivityAndStoresNothing() {
        shadowOf((ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch(SplashScreenActivity.class, null);
        run(1000);
        assertEquals("No connectivity exception", toast());
        assertNull(new PrefManager<>(mApp).get("tv-status", null));
    }
}
