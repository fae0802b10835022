package com.veldanex.mplawebtv.ui.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.veldanex.mplawebtv.AppTestCase;
import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.network.SetupRetrofit;
import com.veldanex.mplawebtv.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;

import cast.ShadowCastContext;
import cast.StandInMediaClient;
import cast.ShadowSessionManager;

public class TVFragmentTest extends AppTestCase {

    @Test
    public void playsTheChannelMutedAndUnmutingStopsTheRadio() {
        MainActivity main = launchMain(true, true, false, false);
        runUntil(main::isPlaying);
        openTab(main, R.id.navigation_tv);
        assertNotNull(find(main.getWindow().getDecorView(), "TV Vale Verde"));
        SimpleExoPlayer player = (SimpleExoPlayer) ((PlayerView) main.findViewById(R.id.playerView)).getPlayer();
        runUntil(player::isPlaying);
        assertEquals(0f, player.getVolume(), 0f);
        TVFragment tv = (TVFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertSame(mApp, tv.mViewModel.mContext);

        main.findViewById(R.id.btn_mute).performClick();
        assertEquals(1f, player.getVolume(), 0f);
        assertFalse(main.isPlaying());
    }

    @Test
    public void castSessionPlaysTheChannelOnTheDeviceUntilItEnds() {
        MainActivity main = launchMain(false, true, false, true);
        ShadowCastContext.setDeviceInReach(true);
        assertTrue(main.showIntroductoryOverlay);
        openTab(main, R.id.navigation_feedback);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_tv);
        // The overlay pulses until dismissed, which Robolectric's self-advancing frames would run
        // for ever: it is found task by task, then removed.
        stepUntilOverlay(main).remove();
        run(500);

        SessionManager sessions = CastContext.getSharedInstance(main).getSessionManager();
        ShadowSessionManager device = Shadow.extract(sessions);
        device.startSession();
        run(500);
        MediaInfo media = ((StandInMediaClient) sessions.getCurrentCastSession().getRemoteMediaClient())
                .getLoaded().getMediaInfo();
        assertEquals(mServer.baseUrl().replace("api/", "media/tv.wav"), media.getContentId());
        assertEquals(MediaInfo.STREAM_TYPE_LIVE, media.getStreamType());
        assertEquals("video/mp4", media.getContentType());
        assertEquals("TV Vale Verde", media.getMetadata().getString(MediaMetadata.KEY_TITLE));
        assertEquals(mServer.baseUrl().replace("api/", "media/tv.png"), media.getMetadata().getImages().get(0).getUrl().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.chromecastConnected).getVisibility());

        device.endSession();
        run(500);
        assertEquals(View.GONE, main.findViewById(R.id.chromecastConnected).getVisibility());
        assertTrue(((PlayerView) main.findViewById(R.id.playerView)).getPlayer().getPlayWhenReady());
    }

    @Test
    public void controlsWaitForTheChannel() {
        pref(SetupRetrofit.BASE_URL_KEY, mServer.baseUrl() + "missing/");
        MainActivity main = launchMain(false, true, false, false);
        main.findViewById(R.id.btn_mute).performClick();
        ShadowSessionManager device = Shadow.extract(CastContext.getSharedInstance(main).getSessionManager());
        device.startSession();
        device.endSession();
        run(500);
        assertNull(((PlayerView) main.findViewById(R.id.playerView)).getPlayer());
    }

    private static IntroductoryOverlay stepUntilOverlay(MainActivity main) {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        while (true) {
            for (int i = 0; i < decor.getChildCount(); i++) {
                if (decor.getChildAt(i) instanceof IntroductoryOverlay) return (IntroductoryOverlay) decor.getChildAt(i);
            }
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }
}
