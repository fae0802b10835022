// The start command's host: Robolectric stands in for the phone and its Android system here. It
// starts the API stand-in on 127.0.0.1, points the app at it through the base-URL setting, launches
// the manifest's MAIN/LAUNCHER activity, advances the clock past the splash, starts the activity the
// splash asked for (the system's part), then opens each bottom-navigation tab in turn, printing what
// the screen shows and saving a PNG of the window under target/screens, and at last presses back.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.network.SetupRetrofit;
import com.veldanex.mplawebtv.data.preferences.PrefManager;
import com.veldanex.mplawebtv.ui.radio.RadioService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import api.ApiServer;

/**
 * The NATIVE graphics mode makes decor.draw paint real pixels for the PNGs, and the qualifiers fix
 * a 360 by 640 dp screen, so every run captures the same size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    /**
     * Counts the screenshots so their file names sort in the order they were taken.
     */
    private int mShots;

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(0);
        System.out.println("API stand-in: " + server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        new PrefManager<>(app).set(SetupRetrofit.BASE_URL_KEY, server.baseUrl());
        // Robolectric does not start services on bindService, so the app's binding to RadioService
        // is answered with the binder of a service created here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioService.class),
                Robolectric.buildService(RadioService.class).create().get().onBind(null));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume until it is visible, so show
        // can read and draw it right away.
        Activity splash = launch(launch);
        show(splash, null);
        // Takes 35 steps of 100 ms, which is 3.5 s of clock time and about 0.7 s of real time.
        run(3500);
        // Robolectric records the splash's startActivity without opening it. If the splash has
        // started nothing by now, next is null and the next line throws.
        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println("Splash finished: " + splash.isFinishing() + ", it started " + next.getComponent().getShortClassName());
        Activity main = launch(next);
        run(6000);

        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        Menu menu = nav.getMenu();
        show(main, nav);
        for (int i = 0; i < menu.size(); i++) {
            // The tab that opened first was already printed above, so it is skipped.
            if (menu.getItem(i).getItemId() == nav.getSelectedItemId()) continue;
            nav.setSelectedItemId(menu.getItem(i).getItemId());
            run(4000);
            show(main, nav);
        }

        main.onBackPressed();
        run(500);
        // Assumes back on the main screen opened a dialog. Without one this is null and the next
        // line throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("Back pressed: the dialog says " + texts(dialog.getWindow().getDecorView()));
        server.stop();
    }

    private Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the intent's component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Advances the clock in steps, leaving real time for the network and the players' threads. */
    private static void run(long millis) throws InterruptedException {
        // A length that is not a multiple of 100 rounds up to the next whole step. The 20 ms sleep
        // lets other threads run between clock steps.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private void show(Activity activity, BottomNavigationView nav) throws Exception {
        System.out.println("\n== " + activity.getClass().getSimpleName() + " ==");
        if (nav != null) {
            StringBuilder items = new StringBuilder();
            for (int i = 0; i < nav.getMenu().size(); i++) {
                String title = String.valueOf(nav.getMenu().getItem(i).getTitle());
                items.append(nav.getMenu().getItem(i).getItemId() == nav.getSelectedItemId() ? " [" + title + "]" : " " + title);
            }
            System.out.println("Bottom navigation:" + items + "   (open tab in brackets)");
        }
        View decor = activity.getWindow().getDecorView();
        System.out.println("Screen texts: " + texts(decor));
        if (ShadowToast.getLatestToast() != null) System.out.println("Latest toast: " + ShadowToast.getTextOfLatestToast());

        // The path is relative to the working directory, for example target/screens/1- followed by
        // the activity's simple name and .png for the first shot.
        File file = new File("target/screens/" + (++mShots) + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        // createBitmap throws if the decor view has not been laid out yet and has zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }

    /** The visible texts of a view tree, leaving out the bottom navigation's own labels. */
    private static String texts(View view) {
        // Hidden views are left out, and so is the bottom navigation, whose labels show has
        // already printed.
        if (!view.isShown() || view.getId() == R.id.nav_view) return "";
        // This check comes before the ViewGroup branch, so a WebView shows as its URL and its
        // child views are not walked.
        if (view instanceof WebView) return "[web page " + ((WebView) view).getUrl() + "] ";
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are dropped, and each kept text is quoted and followed by a space.
            return text.length() == 0 ? "" : "\"" + text + "\" ";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
