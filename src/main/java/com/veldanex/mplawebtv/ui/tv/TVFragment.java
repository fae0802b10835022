/*
 * Plays a live TV stream in an ExoPlayer view, with mute and full-screen buttons, and sends the
 * stream to a Cast receiver when a session is connected. onCreateView sets up the ViewModel, takes
 * MainActivity's CastContext and any current session, and observes the LiveTV data. Each time the
 * data arrives it is bound to the layout, the player is rebuilt, and playback is set to local or
 * remote. The session listener is registered in onResume and removed in onPause; it moves playback
 * through updatePlaybackLocation, which either loads the remote media or rebuilds the local
 * player. The full-screen button only requests an orientation, and onConfigurationChanged does the
 * resizing.
 */
package com.veldanex.mplawebtv.ui.tv;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;
import static android.content.res.Configuration.ORIENTATION_PORTRAIT;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.preferences.PrefManager;
import com.veldanex.mplawebtv.data.repositories.TVRepository;
import com.veldanex.mplawebtv.databinding.FragmentTVBinding;
import com.veldanex.mplawebtv.ui.main.MainActivity;

/**
 * Listens to its own player so the loader follows buffering and playback errors appear as toasts.
 */
public class TVFragment extends Fragment implements Player.Listener {

    private static final String TAG = "TVFragment";

    TVViewModel mViewModel;
    FragmentTVBinding mBinding;

    /**
     * Set only in onConfigurationChanged, never by the button itself; the button reads it to
     * choose which orientation to request.
     */
    private Boolean isFullScreen = false;

    private SimpleExoPlayer mPlayer;


    private ImageButton btnFullScreen, btnMute;
    /**
     * Starts true because playback begins at volume 0; initPlayer follows it.
     */
    private Boolean isMute = true;
    /**
     * The new player's own volume, recorded in initPlayer and restored on unmute. It stays 0 until
     * a player exists.
     */
    private Float currentVolume = 0F;


    MediaRouteButton mediaRouteButton;
    private IntroductoryOverlay mIntroductoryOverlay;
    private CastContext castContext;
    private CastSession mCastSession;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    /**
     * Reset to IDLE when data arrives or a session drops. onApplicationConnected reads it to
     * decide whether to pause and load remotely or to switch location.
     */
    private PlaybackState mPlaybackState;
    private PlaybackLocation mLocation;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The binding's item variable holds the current LiveTV, and the cast code reads the stream
        // link, name and image from it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_t_v, container, false);
        mediaRouteButton = mBinding.getRoot().findViewById(R.id.cast);
        // Connects the cast button to the Cast framework so tapping it opens the device picker.
        CastButtonFactory.setUpMediaRouteButton(getContext(), mediaRouteButton);

        TVRepository repository = new TVRepository(getContext());

        TVFactory factory = new TVFactory(repository, getContext());

        mViewModel = new ViewModelProvider(this, factory).get(TVViewModel.class);

        // Must run before onResume, which registers mSessionManagerListener and would otherwise
        // register null.
        setupCastListener();
        // Requires a MainActivity host; any other activity fails this cast.
        castContext = ((MainActivity) getActivity()).castContext;
        // A session already running when the view is created is picked up here, so the first data
        // arrival can go straight to remote playback.
        mCastSession = castContext.getSessionManager().getCurrentCastSession();

        boolean shouldShowIntroductoryOverlay = ((MainActivity) getActivity()).showIntroductoryOverlay;
        if (shouldShowIntroductoryOverlay) {
            showIntroductoryOverlay();
        }

        // Looks up btnFullScreen, which onConfigurationChanged later uses to swap the icon.
        initPlayerControls();
        observeValues();

        return mBinding.getRoot();
    }

    private void initPlayerControls() {

        btnFullScreen = mBinding.getRoot().findViewById(R.id.exo_fullscreen_icon);

        btnFullScreen.setOnClickListener(view -> {

            // Only the orientation is requested here; the configuration change that follows
            // resizes the player and flips isFullScreen.
            if (isFullScreen) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

        });

        btnMute = mBinding.getRoot().findViewById(R.id.btn_mute);
        btnMute.setOnClickListener(view -> {

            if (isMute) {

                //unmute sound of video

                isMute = false;

                // mPlayer is only created once the TV data arrives; a player built later takes
                // the volume from isMute.
                if (mPlayer != null) mPlayer.setVolume(currentVolume);
                btnMute.setImageResource(R.drawable.ic_volume_2);

                // stop radio streaming when unmute tv level sound
                Boolean isRadioOn = (Boolean) new PrefManager<>(getContext()).get("radio-status", false);

                // The radio is stopped only when the "radio-status" preference saved by the splash
                // screen is on and MainActivity reports it is playing, so the TV audio does not
                // play over it.
                if (isRadioOn) {
                    if (((MainActivity) getActivity()).isPlaying())
                        ((MainActivity) getActivity()).stopPlayer();
                }

            } else {
                // mute the sound for video
                isMute = true;

                if (mPlayer != null) mPlayer.setVolume(0f);
                btnMute.setImageResource(R.drawable.ic_volume_x);

            }

        });
    }

    /**
     * Any previous player is released first, so at most one player is held at a time. Each call
     * restarts the stream from its URL.
     */
    private void initPlayer(String url) {

        if (mPlayer != null) {
            mPlayer.release();
        }

        mPlayer = new SimpleExoPlayer.Builder(getContext()).build();
        // Read before muting, so currentVolume holds the player's normal level rather than 0.
        currentVolume = mPlayer.getVolume();
        // Playback starts muted until the mute button unmutes it; a rebuilt player keeps that choice.
        mPlayer.setVolume(isMute ? 0F : currentVolume);
        mBinding.playerView.setPlayer(mPlayer);

        MediaItem mediaItem = MediaItem.fromUri(url);
        mPlayer.addMediaItem(mediaItem);
        mPlayer.prepare();
        // With playWhenReady set after prepare, playback starts as soon as enough of the stream
        // has buffered.
        mPlayer.setPlayWhenReady(true);

        mPlayer.addListener(this);

    }

    private void observeValues() {

        // Tied to the view lifecycle, so the observer stops when the view is destroyed. A
        // recreated view gets the last value again, which rebinds the item and rebuilds the
        // player.
        mViewModel.getTVMutableLiveData().observe(getViewLifecycleOwner(), tv -> {


            if (tv != null) {

                // Hidden as soon as data arrives; onPlaybackStateChanged shows it again while the
                // stream buffers.
                mBinding.loaderMain.setVisibility(View.GONE);

                // Changes the item in place, so the bullet is appended only once per item.
                if (!String.valueOf(tv.getCountry()).endsWith(" \u2022 ")) tv.setCountry(tv.getCountry() + " \u2022 ");

                mBinding.setItem(tv);

                initPlayer(tv.getStreamingLink());

                // For example, if a session started before the data came, mCastSession is
                // connected and REMOTE loads the stream on the receiver, then pauses the local
                // player just built.
                if (mCastSession != null && mCastSession.isConnected()) {

                    updatePlaybackLocation(PlaybackLocation.REMOTE);

                } else {

                    // LOCAL calls initPlayer again with the bound item, so the player built just
                    // above is replaced.
                    updatePlaybackLocation(PlaybackLocation.LOCAL);

                }

                mPlaybackState = PlaybackState.IDLE;

            }

        });

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Log.e(TAG, "onConfigurationChanged: ==> " + newConfig.orientation);

        // In landscape the bottom navigation is hidden, the window goes full screen and the player
        // is sized to the whole display.
        if (newConfig.orientation == ORIENTATION_LANDSCAPE) {

            getActivity().findViewById(R.id.nav_view).setVisibility(View.GONE);

            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            ViewGroup.LayoutParams params = mBinding.playerView.getLayoutParams();

            params.height = metrics.heightPixels;
            params.width = metrics.widthPixels;

            mBinding.playerView.setLayoutParams(params);

            isFullScreen = true;

            btnFullScreen.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_minimize));


        } else if (newConfig.orientation == ORIENTATION_PORTRAIT) {

            isFullScreen = false;
            getActivity().findViewById(R.id.nav_view).setVisibility(View.VISIBLE);

            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            Integer mWidthPixels = metrics.widthPixels;
            Integer mHeightPixels = metrics.heightPixels;
            Float mXDpi = metrics.xdpi;
            Float mYDpi = metrics.ydpi;
            // Screen diagonal in inches from pixel counts and dpi. For example, 1080×2340 px at
            // 440 dpi gives 2.45 by 5.32 inches, a diagonal of about 5.86, which falls into the
            // last branch.
            Float mWidthInches = mWidthPixels / mXDpi;
            Float mHeightInches = mHeightPixels / mYDpi;
            Double mDiagonalInches = Math.sqrt(
                    (mWidthInches * mWidthInches)
                            + (mHeightInches * mHeightInches));

            ViewGroup.LayoutParams params = mBinding.playerView.getLayoutParams();

            // A diagonal of 10 inches or more gets 440 dp of height, from 7 up to 10 gets 550 dp,
            // and anything smaller gets 205 dp. At density 2.75, for example, 205 dp becomes 563
            // px after the int cast.
            if (mDiagonalInches >= 10) {
                params.width = metrics.widthPixels;
                params.height = (int) (440 * metrics.density);

            } else if (mDiagonalInches >= 7){

                params.width = metrics.widthPixels;
                params.height = (int) (550 * metrics.density);
            }else {
                params.width = metrics.widthPixels;
                params.height = (int) (205 * metrics.density);
            }

            mBinding.playerView.setLayoutParams(params);

            btnFullScreen.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_maximize));

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The listener only hears session events while the fragment is resumed, but mCastSession
        // keeps the last session it was given.
        castContext.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mPlayer != null) {
            // The player is paused but kept. In this class only initPlayer sets playWhenReady back
            // to true.
            mPlayer.setPlayWhenReady(false);
        }

        castContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            mPlayer.stop();
            // Setting the field to null makes the later mPlayer != null checks skip the released
            // player.
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Only BUFFERING and READY change the loader; IDLE and ENDED leave it as it is.
        if (state == Player.STATE_BUFFERING) {
            mBinding.loaderMain.setVisibility(View.VISIBLE);
        }

        if (state == Player.STATE_READY) {
            mBinding.loaderMain.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlayerError(@NonNull ExoPlaybackException error) {

        try {
            // Any exception from showing the toast is swallowed, for example when getContext() is
            // null after the fragment detaches.
            Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
        }

    }

    private void setupCastListener() {
        // Started and resumed sessions count as connected; ended and failed ones count as
        // disconnected. The in-between callbacks do nothing.
        mSessionManagerListener = new SessionManagerListener<CastSession>() {

            @Override
            public void onSessionEnded(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarting(CastSession session) {
            }

            @Override
            public void onSessionEnding(CastSession session) {
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
            }

            // getItem() is null until the TV data arrives; a session that starts before then is
            // kept, and observeValues casts to it once the data comes.
            private void onApplicationConnected(CastSession castSession) {
                Log.e("is inside ---->", "onApplicationConnected");
                mCastSession = castSession;
                // buildMediaInfo reads every field from the bound item, so remote loading waits
                // for an item that has a stream link.
                if (mBinding.getItem() != null && null != mBinding.getItem().getStreamingLink()) {

                    if (mPlaybackState == PlaybackState.PLAYING) {
                        if (!getActivity().isFinishing()) {
                            // Besides pausing the local player, onPause also removes this listener
                            // from the session manager until the next onResume.
                            onPause();
                        }
                        loadRemoteMedia(true);
                        return;
                    } else {
                        mPlaybackState = PlaybackState.IDLE;
                        // REMOTE loads the stream on the receiver with autoplay and pauses the
                        // local player.
                        updatePlaybackLocation(PlaybackLocation.REMOTE);
                    }
                }
            }

            private void onApplicationDisconnected() {
                Log.e("is inside ---->", "onApplicationDisconnected");
                // Switching to LOCAL rebuilds the local player from the bound item, restarting the
                // live stream.
                updatePlaybackLocation(PlaybackLocation.LOCAL);
                mPlaybackState = PlaybackState.IDLE;
                mLocation = PlaybackLocation.LOCAL;
            }
        };
    }

    /**
     * Records the location and makes it take effect, showing or hiding the Chromecast banner to
     * match.
     */
    private void updatePlaybackLocation(PlaybackLocation location) {
        mLocation = location;
        if (location == PlaybackLocation.REMOTE) {

            mBinding.chromecastConnected.setVisibility(View.VISIBLE);
            Log.e("inside", "----REMOTE--->>");
            // With no connected session, REMOTE only shows the banner and pauses the local player.
            if (mCastSession != null && mCastSession.isConnected()) {
                loadRemoteMedia(true);
            }

            if (mPlayer != null) {
                mPlayer.setPlayWhenReady(false);
            }
        } else {
            Log.e("inside", "----LOCAL--->>");
            mBinding.chromecastConnected.setVisibility(View.GONE);
            // Before any data has arrived, LOCAL only hides the banner.
            if (mBinding.getItem() != null) initPlayer(mBinding.getItem().getStreamingLink());
        }
    }

    private void loadRemoteMedia(Boolean autoPlay) {

        // Without a session this does nothing; every call in this class passes true for autoPlay.
        if (mCastSession == null) {
            return;
        }
        final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        remoteMediaClient.load(new MediaLoadRequestData.Builder()
                .setMediaInfo(buildMediaInfo())
                .setAutoplay(autoPlay)
                .build());
    }

    /**
     * Requires a bound item, since every field comes from it. The stream is declared live, with a
     * fixed content type of "video/mp4".
     */
    private MediaInfo buildMediaInfo() {
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

        movieMetadata.putString(MediaMetadata.KEY_TITLE, mBinding.getItem().getName());
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, mBinding.getItem().getDescription());
        // The item's name, description and image are what the receiver shows as title, subtitle
        // and artwork.
        movieMetadata.addImage(new WebImage(Uri.parse(mBinding.getItem().getImage())));

        return new MediaInfo.Builder(mBinding.getItem().getStreamingLink())
                .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                .setContentType("video/mp4")
                .setMetadata(movieMetadata)
                .build();
    }

    private void showIntroductoryOverlay() {
        // Any overlay still showing is removed before a new one is built.
        if (mIntroductoryOverlay != null) {
            mIntroductoryOverlay.remove();
        }

        // Posting defers building until after onCreateView returns and the cast button is in the
        // view tree.
        new Handler(Looper.getMainLooper()).post(() -> {

            // setSingleTime has the Cast framework show the overlay only once. The dismiss
            // callback clears the field, so the next call does not try to remove an overlay that
            // is already gone.
            mIntroductoryOverlay = new IntroductoryOverlay.Builder(
                    getActivity(), mediaRouteButton)
                    .setTitleText(R.string.introductory_text)
                    .setSingleTime()
                    .setOnOverlayDismissedListener(() -> mIntroductoryOverlay = null)
                    .build();
            mIntroductoryOverlay.show();

        });
    }

    enum PlaybackState {
        PLAYING, PAUSED, BUFFERING, IDLE
    }

    /**
     * An indication of whether we are playing the content locally or on the Chromecast.
     */
    enum PlaybackLocation {
        LOCAL,
        REMOTE
    }


}
