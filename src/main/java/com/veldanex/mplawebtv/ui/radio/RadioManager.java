/*
 * Shares one RadioManager per application context and binds RadioService on first use. Calls made
 * before the connection arrives are kept: a requested radio waits in mPending and the listener in
 * mListener, and onServiceConnected hands both to the service. unbind() stops playback, drops the
 * listener and releases the binding, after which the next with() binds again.
 */
package com.veldanex.mplawebtv.ui.radio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.veldanex.mplawebtv.data.network.responses.Radio;

/**
 * The application's one RadioManager: keeps RadioService bound from with() until unbind(), holding
 * a play and a listener asked for before the service connects.
 */
public class RadioManager {

    private static RadioManager sInstance;
    private final Context mContext;
    private boolean mBound;
    private RadioService mService;
    private Radio mPending;
    private MetadataListener mListener;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Ignores binders of another type, since only the local binder exposes the service
            // object.
            if (!(binder instanceof RadioService.LocalBinder)) return;
            mService = ((RadioService.LocalBinder) binder).getService();
            mService.setMetadataListener(mListener);
            // A queued radio starts with play() rather than playOrPause(), so it always starts
            // instead of toggling.
            if (mPending != null) mService.play(mPending);
            mPending = null;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }
    };

    private RadioManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static RadioManager with(Context context) {
        // Rebuilt when the application context differs from the stored one.
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new RadioManager(context);
        }
        if (!sInstance.mBound) {
            // bindService returns false when the service cannot be bound; mBound then stays false
            // and the next with() tries again.
            sInstance.mBound = sInstance.mContext.bindService(new Intent(sInstance.mContext, RadioService.class),
                    sInstance.mConnection, Context.BIND_AUTO_CREATE);
        }
        return sInstance;
    }

    public void playOrPause(Radio radio) {
        // Without a service yet, the last requested radio wins; two calls before connecting queue
        // only the second.
        if (mService != null) mService.playOrPause(radio);
        else mPending = radio;
    }

    public boolean isPlaying() {
        return mService != null && mService.isPlaying();
    }

    public void bind(MetadataListener listener) {
        mListener = listener;
        if (mService != null) mService.setMetadataListener(listener);
    }

    public void unbind() {
        stopPlayer();
        bind(null);
        // Unbinding only while bound avoids the IllegalArgumentException the platform throws for a
        // connection it does not hold.
        if (mBound) mContext.unbindService(mConnection);
        mBound = false;
        mService = null;
    }

    public void stopPlayer() {
        mPending = null;
        if (mService != null) mService.stop();
    }
}
