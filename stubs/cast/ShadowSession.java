// Stand-in for a Cast session's connection to the device: a Robolectric shadow of the real Session.
package cast;

import com.google.android.gms.cast.framework.Session;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Session.class, isInAndroidSdk = false)
public class ShadowSession {

    boolean mConnected;

    @Implementation
    protected boolean isConnected() {
        return mConnected;
    }
}
