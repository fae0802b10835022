package com.veldanex.mplawebtv.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.veldanex.mplawebtv.AppTestCase;
import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.network.responses.Radio;
import com.veldanex.mplawebtv.ui.main.MainActivity;

import org.junit.Test;

public class HomeFragmentTest extends AppTestCase {

    @Test
    public void playsTheStreamWithItsMetadataAndToggles() {
        MainActivity main = launchMain(true, false, false, false);
        runUntil(main::isPlaying);
        assertEquals("STOP", text(main, R.id.btnPlayStop));
        assertEquals("Rádio Serra Azul FM", text(main, R.id.radioNameTextView));
        runUntil(() -> !text(main, R.id.metaTitle).isEmpty());
        assertEquals("Tocando agora: Dupla Ipê Roxo - Estrada de Chão", text(main, R.id.metaTitle));

        main.findViewById(R.id.btnPlayStop).performClick();
        run(500);
        assertEquals("PLAY", text(main, R.id.btnPlayStop));
        assertFalse(main.isPlaying());
        // Robolectric runs an animation's frames through at once, so its start is what is checked.
        boolean[] animating = {false};
        ((LottieAnimationView) main.findViewById(R.id.animationView)).addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating[0] = true;
            }
        });
        main.findViewById(R.id.btnPlayStop).performClick();
        runUntil(main::isPlaying);
        assertEquals("STOP", text(main, R.id.btnPlayStop));
        assertTrue(animating[0]);
    }

    @Test
    public void brokenStreamLinkShowsTheError() {
        MainActivity main = launchMain(true, false, false, false);
        main.stopPlayer();
        main.onPlayClicked(new Gson().fromJson("{\"streaming_link\":\"" + mServer.baseUrl() + "missing\"}", Radio.class));
        runUntil(() -> toast() != null);
        assertEquals("Error loading radio.", toast());
    }

    @Test
    public void reportButtonShowsTheAnswer() {
        MainActivity main = launchMain(true, false, false, false);
        main.findViewById(R.id.reportButton).performClick();
        run(1000);
        assertEquals(1, mServer.reports());
        assertTrue(toast(), toast().endsWith(": 1."));
    }
}
