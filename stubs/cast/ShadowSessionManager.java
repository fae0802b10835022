// Stand-in for the Cast device's sessions (Play services and a Chromecast can't be had here): a
// Robolectric shadow of the real SessionManager. startSession/endSession are the device's part.
package cast;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(value = SessionManager.class, isInAndroidSdk = false)
public class ShadowSessionManager {

    private final List<SessionManagerListener<CastSession>> mListeners = new ArrayList<>();
    private CastSession mSession;

    @Implementation
    protected CastSession getCurrentCastSession() {
        return mSession;
    }

    @Implementation
    @SuppressWarnings("unchecked")
    protected <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        // The type is ignored: every listener hears cast sessions, unlike the real manager, which
        // matches the session type.
        mListeners.add((SessionManagerListener<CastSession>) listener);
    }

    @Implementation
    protected <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class type) {
        mListeners.remove(listener);
    }

    /** A session with the device starts: the app's listeners hear onSessionStarted. */
    public CastSession startSession() {
        StandInCastSession session = StandInCastSession.create();
        session.mConnected = true;
        mSession = session;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(mListeners)) {
            listener.onSessionStarted(mSession, "stand-in-session");
        }
        return mSession;
    }

    /** The session ends: the app's listeners hear onSessionEnded. */
    public void endSession() {
        CastSession session = mSession;
        mSession = null;
        ((StandInCastSession) session).mConnected = false;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(mListeners)) {
            listener.onSessionEnded(session, 0);
        }
    }
}
