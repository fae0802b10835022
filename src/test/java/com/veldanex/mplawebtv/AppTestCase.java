/*
 * Base class for Robolectric tests that run the real app against a local ApiServer. Before each
 * test it starts the server, stores its base URL as the API address preference, and creates a
 * RadioService whose binder answers any bind to it. Activities opened through launch() are
 * recorded so that afterwards each is paused, stopped and destroyed, then night mode, the service
 * and the server are reset. run() and runUntil() advance the main looper in 100 ms steps so tests
 * can wait for replies and toasts.
 */
package com.veldanex.mplawebtv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.veldanex.mplawebtv.data.network.SetupRetrofit;
import com.veldanex.mplawebtv.data.preferences.PrefManager;
import com.veldanex.mplawebtv.ui.main.MainActivity;
import com.veldanex.mplawebtv.ui.radio.RadioService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.ApiServer;

/** Runs the app under Robolectric against the API stand-in, as the start command does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public abstract class AppTestCase {

    protected ApiServer mServer;
    protected Application mApp;
    private final List<ActivityController<?>> mActivities = new ArrayList<>();
    private ServiceController<RadioService> mRadio;

    @Before
    public void startStandIn() {
        mServer = ApiServer.start(0);
        mApp = RuntimeEnvironment.getApplication();
        // Stored before any activity starts so the app's network setup reads this server's
        // address.
        pref(SetupRetrofit.BASE_URL_KEY, mServer.baseUrl());
        mRadio = Robolectric.buildService(RadioService.class).create();
        // Robolectric does not start services for bindService; registering this binder lets
        // RadioManager.with() connect to the service created above.
        shadowOf(mApp).setComponentNameAndServiceForBindService(
                new ComponentName(mApp, RadioService.class), mRadio.get().onBind(null));
    }

    @After
    public void stopAll() {
        for (ActivityController<?> controller : mActivities) {
            try {
                // A test may already have finished an activity; the exception from driving it
                // through the lifecycle again is ignored so the others are still torn down.
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
            }
        }
        // Night mode is static, so resetting it keeps one test's theme from leaking into the next.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        mRadio.destroy();
        mServer.stop();
    }

    protected void pref(String key, Object value) {
        new PrefManager<>(mApp).set(key, value);
    }

    protected <A extends Activity> A launch(Class<A> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        mActivities.add(controller);
        return controller.get();
    }

    /** MainActivity as the splash leaves it, with these status flags stored. */
    protected MainActivity launchMain(boolean radio, boolean tv, boolean web, boolean feedback) {
        // Stored before the launch so MainActivity finds them when it starts.
        pref("radio-status", radio);
        pref("tv-status", tv);
        pref("web-status", web);
        pref("feedback-status", feedback);
        MainActivity activity = launch(MainActivity.class, null);
        // 1500 ms of clock gives the startup requests time to reply and post to the main thread.
        run(1500);
        return activity;
    }

    protected void openTab(Activity activity, int id) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(id);
        run(1500);
    }

    /** Advances the clock in steps, leaving real time for the network and the players' threads. */
    protected static void run(long millis) {
        // Each 100 ms step idles the main looper by that much, then sleeps 20 ms of real time so
        // background threads can deliver; e.g. run(1500) makes 15 steps and sleeps about 300 ms.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked so callers need no throws clause.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Advances the clock until the condition holds, for up to ten seconds. */
    protected static void runUntil(BooleanSupplier done) {
        // Each step is run(100), so 100 steps cover ten seconds of clock; a condition that never
        // holds just returns, leaving the test's own assertion to fail.
        for (int step = 0; step < 100 && !done.getAsBoolean(); step++) run(100);
    }

    protected static String toast() {
        // Null until a toast has been shown during the test, which runUntil(() -> toast() != null)
        // relies on.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view showing this text, as a user would: the nearest clickable view holding it. */
    protected static void tap(View root, String text) {
        // A text no view shows makes find() return null, and the loop below then throws
        // NullPointerException.
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        run(300);
    }

    protected static View find(View view, String text) {
        // contentEquals compares against any CharSequence, including styled text, without
        // converting it.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first, so the first match in child order wins.
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
