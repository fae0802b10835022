/*
 * Wraps one ExoPlayer created in onCreate and released in onDestroy, driven by callers in this
 * package through LocalBinder. Player callbacks become EventBus string events: buffering posts
 * LOADING, starting to play posts PLAYING, an error posts ERROR, and idle, ended or a pause while
 * ready post PAUSED. ICY metadata entries are forwarded to the listener as title and stream URL.
 */
package com.veldanex.mplawebtv.ui.radio;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;
import com.veldanex.mplawebtv.data.network.responses.Radio;

import org.greenrobot.eventbus.EventBus;

/**
 * Plays the radio stream; its state goes out as "PlaybackStatus_*" events, the stream's ICY
 * title and StreamUrl to the MetadataListener.
 */
public class RadioService extends Service implements Player.Listener {

    private final IBinder mBinder = new LocalBinder();
    private SimpleExoPlayer mPlayer;
    /**
     * The link last passed to play(); playOrPause() compares against it to tell a tap on the
     * playing radio from a switch.
     */
    private String mLink;
    private MetadataListener mListener;

    class LocalBinder extends Binder {
        RadioService getService() {
            return RadioService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mPlayer = new SimpleExoPlayer.Builder(this).build();
        mPlayer.addListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        mPlayer.release();
        super.onDestroy();
    }

    void play(Radio radio) {
        mLink = radio.getStreamingLink();
        mPlayer.setMediaItem(MediaItem.fromUri(mLink));
        mPlayer.prepare();
        // Playback begins once the item is ready; until then the player buffers, which posts
        // LOADING.
        mPlayer.setPlayWhenReady(true);
    }

    void playOrPause(Radio radio) {
        // Tapping the radio already playing stops it; any other case, including the same radio
        // while it is still buffering, starts it afresh.
        if (isPlaying() && radio.getStreamingLink().equals(mLink)) stop();
        else play(radio);
    }

    boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    void stop() {
        mPlayer.stop();
    }

    void setMetadataListener(MetadataListener listener) {
        mListener = listener;
    }

    private void post(String status) {
        EventBus.getDefault().post("PlaybackStatus_" + status);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // STATE_READY posts nothing here because onIsPlayingChanged reports playing or paused for
        // it; idle and ended post PAUSED.
        if (state == Player.STATE_BUFFERING) post("LOADING");
        else if (state != Player.STATE_READY) post("PAUSED");
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) post("PLAYING");
        else if (mPlayer.getPlaybackState() == Player.STATE_READY) post("PAUSED");
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        post("ERROR");
    }

    @Override
    public void onMetadata(Metadata metadata) {
        for (int i = 0; i < metadata.length(); i++) {
            // A metadata batch can hold several entries; each IcyInfo is forwarded in order, and
            // nothing is sent without a listener.
            if (metadata.get(i) instanceof IcyInfo && mListener != null) {
                IcyInfo info = (IcyInfo) metadata.get(i);
                mListener.onMetadataUpdated(info.title, info.url);
            }
        }
    }
}
