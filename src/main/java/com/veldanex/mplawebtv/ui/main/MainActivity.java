/*
 * Hosts the bottom navigation and the radio player. In onCreate it reads four feature flags from
 * PrefManager, creates a RadioManager only when radio is enabled, chooses the navigation graph's
 * start screen, and adds one menu item for each enabled feature plus a Settings item. It then
 * wires the menu to the NavController. Fragments drive playback through onPlayClicked, isPlaying
 * and bind, which all go through the optional radio manager. The cast state listener is added in
 * onResume and removed in onPause. Back presses go through an exit dialog whose answers set a flag
 * and call onBackPressed again.
 */
package com.veldanex.mplawebtv.ui.main;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.network.responses.Radio;
import com.veldanex.mplawebtv.data.preferences.PrefManager;
import com.veldanex.mplawebtv.databinding.ActivityMainBinding;
import com.veldanex.mplawebtv.ui.radio.MetadataListener;
import com.veldanex.mplawebtv.ui.radio.RadioManager;
import com.veldanex.mplawebtv.util.AppUtil;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = ">>>>>>>>>>>>";
    ActivityMainBinding binding;
    boolean exitFlag = false;
    boolean minimizeFlag = false;
    /**
     * Null when "radio-status" is false; onPlayClicked, isPlaying and unbind check for null, and
     * bind catches the resulting exception.
     */
    @Nullable
    private RadioManager radioManager;
    public CastContext castContext;
    public boolean showIntroductoryOverlay;
    public CastStateListener mCastStateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        NavController navController = navHostFragment.getNavController();

        NavInflater navInflater = navController.getNavInflater();
        NavGraph navGraph = navInflater.inflate(R.navigation.nav_main);

        // Each flag reads as false when it has not been stored.
        boolean radioStatus = (boolean) new PrefManager<>(this).get("radio-status", false);
        boolean tvStatus = (boolean) new PrefManager<>(this).get("tv-status", false);
        boolean webviewStatus = (boolean) new PrefManager<>(this).get("web-status", false);
        boolean feedbackStatus = (boolean) new PrefManager<>(this).get("feedback-status", false);

        if (radioStatus) radioManager = RadioManager.with(this);

        // Traced case by case, the chain picks home whenever radio is on. Otherwise it picks TV if
        // TV is on, else web if web is on, and home when none is on. For example, TV and web
        // without radio fails the first branch and matches the second, giving TV. With all three
        // on, the fourth branch gives home.
        if (radioStatus && (!tvStatus || !webviewStatus)) {
            //Radio tab
            navGraph.setStartDestination(R.id.navigation_home);
        } else if (tvStatus && (!radioStatus || !webviewStatus)) {
            //TV tab
            navGraph.setStartDestination(R.id.navigation_tv);
        } else if (webviewStatus && (!tvStatus || !radioStatus)) {
            //Web tab
            navGraph.setStartDestination(R.id.navigation_webview);
        } else if (webviewStatus && tvStatus && radioStatus) {
            //Radio tab
            navGraph.setStartDestination(R.id.navigation_home);
        } else if (!webviewStatus && !tvStatus && !radioStatus) {
            //Radio tab
            navGraph.setStartDestination(R.id.navigation_home);
        }

        // Menu item ids equal the destination ids, which is what lets NavigationUI navigate to the
        // matching destination when an item is tapped.
        if (radioStatus) {
            MenuItem myItem = binding.navView.getMenu().add(Menu.NONE, R.id.navigation_home, Menu.NONE, "Radio");
            myItem.setIcon(R.drawable.ic_radio);
        }
        if (tvStatus) {
            MenuItem myItem = binding.navView.getMenu().add(Menu.NONE, R.id.navigation_tv, Menu.NONE, "TV");
            myItem.setIcon(R.drawable.ic_tv);
        }
        if (webviewStatus) {
            MenuItem myItem = binding.navView.getMenu().add(Menu.NONE, R.id.navigation_webview, Menu.NONE, "Web");
            myItem.setIcon(R.drawable.ic_website);
        }
        if (feedbackStatus) {
            MenuItem myItem = binding.navView.getMenu().add(Menu.NONE, R.id.navigation_feedback, Menu.NONE, "Feedback");
            myItem.setIcon(R.drawable.ic_message);
        }
        // Settings is added unconditionally, so the menu is never empty even when every feature
        // flag is false.
        MenuItem myItem = binding.navView.getMenu().add(Menu.NONE, R.id.navigation_settings, Menu.NONE, "Settings");
        myItem.setIcon(R.drawable.ic_more);

        // The graph is set only after its start destination is chosen, and the intent extras
        // become the start destination's arguments.
        navController.setGraph(navGraph, getIntent().getExtras());

        NavigationUI.setupWithNavController(binding.navView, navController);

        castContext = CastContext.getSharedInstance(this);

        // Flags the overlay once any cast state other than NO_DEVICES_AVAILABLE is reported; this
        // listener does not set it back to false.
        mCastStateListener = newState -> {
            if (newState != CastState.NO_DEVICES_AVAILABLE) {
                showIntroductoryOverlay = true;
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the radio manager's binding when the activity is destroyed; it is skipped when
        // radio is disabled.
        unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        castContext.addCastStateListener(mCastStateListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        castContext.removeCastStateListener(mCastStateListener);
    }

    @Override
    public void onBackPressed() {
        // The first back press shows the dialog, passing whether audio is playing. Its positive
        // answer sets exitFlag and re-enters here to finish. Its cancel answer sets minimizeFlag
        // and moves the task to the back, so the activity stays alive. Each flag is cleared before
        // it is acted on, so the next back press shows the dialog again.
        if (exitFlag) {
            exitFlag = false;
            finish();
        } else if (minimizeFlag) {
            minimizeFlag = false;
            moveTaskToBack(true);
        } else {
            AppUtil.showExitDialog(this, isPlaying(), new AppUtil.AlertDialogListener() {
                @Override
                public void onPositive() {
                    exitFlag = true;
                    onBackPressed();
                }

                @Override
                public void onCancel() {
                    minimizeFlag = true;
                    onBackPressed();
                }
            });
        }
    }

    public void onPlayClicked(Radio radio) {
        if (radioManager != null) {
            radioManager.playOrPause(radio);
        }
    }

    public boolean isPlaying() {
        // Reports false when no radio manager exists.
        return radioManager != null && radioManager.isPlaying();
    }

    public void bind(MetadataListener metadataListener) {
        try {
            radioManager.bind(metadataListener);
        } catch (Exception ignored) {

        }
    }

    public void unbind() {
        if (radioManager != null) {
            radioManager.unbind();
        }
    }

    public void stopPlayer() {
        radioManager.stopPlayer();
    }
}
