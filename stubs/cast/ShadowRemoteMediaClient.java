// Stand-in for the Chromecast's media player: a Robolectric shadow of the real RemoteMediaClient
// that keeps the load request as the device would receive it.
package cast;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = RemoteMediaClient.class, isInAndroidSdk = false)
public class ShadowRemoteMediaClient {

    private MediaLoadRequestData mLoaded;

    @Implementation
    protected PendingResult<RemoteMediaClient.MediaChannelResult> load(MediaLoadRequestData request) {
        mLoaded = request;
        return null;
    }

    /** What the device was last asked to play. */
    public MediaLoadRequestData getLoaded() {
        return mLoaded;
    }
}
