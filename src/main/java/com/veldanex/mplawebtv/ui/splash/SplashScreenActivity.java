/*
 * Shows the splash layout for three seconds, then starts MainActivity and finishes itself.
 * Meanwhile it builds SplashViewModel through SplashFactory and observes the status it fetches,
 * saving each field under its own PrefManager key. It also shows the app's version name and
 * applies the saved dark-mode choice app-wide before MainActivity opens. onDestroy clears the
 * handler, so the delayed start only happens while this activity still exists.
 */
package com.veldanex.mplawebtv.ui.splash;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.preferences.PrefManager;
import com.veldanex.mplawebtv.data.repositories.MainActivityRepository;
import com.veldanex.mplawebtv.ui.main.MainActivity;

public class SplashScreenActivity extends AppCompatActivity {

    private static final String TAG = "SplashScreenActivity";

    private boolean feedbackStatus;
    private SplashViewModel mViewModel;

    /**
     * Kept in a field so onDestroy can clear the same queue that holds the delayed start.
     */
    Handler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        MainActivityRepository mainActivityRepository = new MainActivityRepository(SplashScreenActivity.this);

        SplashFactory splashFactory = new SplashFactory(mainActivityRepository);
        // A factory is needed because SplashViewModel takes a repository. The ViewModel is scoped
        // to this activity, so recreating the activity reuses it instead of fetching again.
        mViewModel = new ViewModelProvider(this, splashFactory).get(SplashViewModel.class);

        mViewModel.getTvStatusLiveData().observe(this, status -> {

            if (status != null) {

                // Each status field is stored under its own key for other screens to read;
                // TVFragment, for example, reads "radio-status" as a Boolean with a default of
                // false. A null status writes nothing, so values saved on an earlier run stay in
                // place.
                new PrefManager<>(SplashScreenActivity.this).set("weblink", status.getWebsiteLink());

                new PrefManager<>(SplashScreenActivity.this).set("radio-status", status.getRadioStatus());

                new PrefManager<>(SplashScreenActivity.this).set("tv-status", status.getStatus());

                new PrefManager<>(SplashScreenActivity.this).set("web-status", status.getWebsiteStatus());

                new PrefManager<>(SplashScreenActivity.this).set("feedback-status", status.getFeedbackStatus());
            }

            Log.e(TAG, "feedback status: " + feedbackStatus);


        });


        try {
            // Flags of 0 ask for no extra package data. A versionName of 1.2 shows as "v 1.2"; if
            // the lookup fails, the label keeps whatever the layout gives it.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;

            TextView versionTextView = findViewById(R.id.versionTextView);
            versionTextView.setText("v " + version);


        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The default of false means night mode is off until the key has been saved; the cast
        // assumes the stored value is a Boolean.
        Boolean isNightModeEnable = (Boolean) new PrefManager<>(SplashScreenActivity.this).get("dark_mode_key", false);

        if (isNightModeEnable) {
            // setDefaultNightMode applies to the whole app, so MainActivity opens in the chosen
            // theme.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }


        handler = new Handler();


        handler.postDelayed(() -> {

            startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
            // finish() takes the splash off the back stack, so Back from MainActivity does not
            // return here.
            finish();

        }, 3000);

    }

    // Leaving the splash during the delay cancels the jump to MainActivity.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token matches every pending callback and message, including the delayed start
        // posted in onCreate.
        handler.removeCallbacksAndMessages(null);
    }


}
