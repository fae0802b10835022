// Stand-in for the phone's audio output: Robolectric's AudioTrack counts every byte as played the
// moment it is written, so an endless stream drains at once and ExoPlayer stalls. This shadow plays
// the written audio out at the track's sample rate by the (Robolectric) clock.
package audio;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

@Implements(AudioTrack.class)
public class PacedAudioTrack extends ShadowAudioTrack {

    @RealObject
    private AudioTrack mTrack;
    private long mPlayed;
    private long mLastMs;

    @Implementation
    protected int getPlaybackHeadPosition() {
        long received = super.getPlaybackHeadPosition();
        long now = SystemClock.uptimeMillis();
        if (mTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            mPlayed += (now - mLastMs) * mTrack.getSampleRate() / 1000;
        }
        mLastMs = now;
        mPlayed = Math.min(mPlayed, received);
        return (int) mPlayed;
    }
}
