// Stand-in for Google Play services (the Cast host on the phone) and a Chromecast in reach: a
// Robolectric shadow of the real cast library's CastContext, registered for every Robolectric run
// in robolectric.properties. setDeviceInReach is the device's part.
package cast;

import android.content.Context;

import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.List;

@Implements(value = CastContext.class, isInAndroidSdk = false)
public class ShadowCastContext {

    private static CastContext sInstance;
    private static final List<CastStateListener> sListeners = new ArrayList<>();
    private static int sCastState = CastState.NO_DEVICES_AVAILABLE;
    private SessionManager mSessionManager;

    @Resetter
    public static void reset() {
        sInstance = null;
        sListeners.clear();
        sCastState = CastState.NO_DEVICES_AVAILABLE;
    }

    @Implementation
    protected static CastContext getSharedInstance(Context context) {
        if (sInstance == null) sInstance = Shadow.newInstanceOf(CastContext.class);
        return sInstance;
    }

    @Implementation
    protected void addCastStateListener(CastStateListener listener) {
        sListeners.add(listener);
    }

    @Implementation
    protected void removeCastStateListener(CastStateListener listener) {
        sListeners.remove(listener);
    }

    @Implementation
    protected int getCastState() {
        return sCastState;
    }

    @Implementation
    protected SessionManager getSessionManager() {
        if (mSessionManager == null) mSessionManager = Shadow.newInstanceOf(SessionManager.class);
        return mSessionManager;
    }

    @Implementation
    protected MediaRouteSelector getMergedSelector() {
        // Fixed to the default media receiver, unlike the real context, which uses the receiver ID
        // from the app's CastOptions.
        return new MediaRouteSelector.Builder().addControlCategory(CastMediaControlIntent.categoryForCast(
                CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)).build();
    }

    /** A Cast device comes into reach (or leaves it): the cast state listeners hear it. */
    public static void setDeviceInReach(boolean inReach) {
        sCastState = inReach ? CastState.NOT_CONNECTED : CastState.NO_DEVICES_AVAILABLE;
        for (CastStateListener listener : new ArrayList<>(sListeners)) listener.onCastStateChanged(sCastState);
    }
}
