// Stand-in for a session on a Chromecast (Play services and the device can't be had here): a
// CastSession made without its constructor, which would reach Play services, and with the device's
// media player in StandInMediaClient.
package cast;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.lang.reflect.Field;

public class StandInCastSession extends CastSession {

    boolean mConnected;
    private StandInMediaClient mClient;

    private StandInCastSession() {
        super(null, null, null, null, null);
    }

    static StandInCastSession create() {
        StandInCastSession session = allocate(StandInCastSession.class);
        session.mClient = allocate(StandInMediaClient.class);
        return session;
    }

    /**
     * Only the flag set by ShadowSessionManager, not a real device connection.
     */
    @Override
    public boolean isConnected() {
        return mConnected;
    }

    @Override
    public RemoteMediaClient getRemoteMediaClient() {
        return mClient;
    }

    /** An instance made without running constructors, as the real ones talk to Play services. */
    static <T> T allocate(Class<T> type) {
        try {
            Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Object unsafe = field.get(null);
            return type.cast(unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
