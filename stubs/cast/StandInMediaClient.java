// Stand-in for the Chromecast's media player: a RemoteMediaClient that keeps the load request as
// the device would receive it.
package cast;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;

public class StandInMediaClient extends RemoteMediaClient {

    private MediaLoadRequestData mLoaded;

    private StandInMediaClient() {
        super(null);
    }

    @Override
    public PendingResult<RemoteMediaClient.MediaChannelResult> load(MediaLoadRequestData request) {
        // Returns null, unlike the real client's PendingResult.
        mLoaded = request;
        return null;
    }

    /** What the device was last asked to play. */
    public MediaLoadRequestData getLoaded() {
        return mLoaded;
    }
}
