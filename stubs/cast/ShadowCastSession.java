// Stand-in for a session on a Chromecast: a Robolectric shadow of the real CastSession handing out
// the device's media client.
package cast;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(value = CastSession.class, isInAndroidSdk = false)
public class ShadowCastSession extends ShadowSession {

    private RemoteMediaClient mClient;

    @Implementation
    protected RemoteMediaClient getRemoteMediaClient() {
        if (mClient == null) mClient = Shadow.newInstanceOf(RemoteMediaClient.class);
        return mClient;
    }
}
