/*
 * Registers itself with ListenerHolder when created and removes itself on destroy. connection is
 * set only between the system's connect and disconnect callbacks, and it records the
 * elapsed-realtime clock at the moment of connecting.
 */
package dralalio.launcher.notification;

import android.os.SystemClock;
import android.service.notification.NotificationListenerService;

import app.async.ListenerHolder;
import app.async.NotificationConnection;

/** The launcher's notification listener; connection is set while the system has it bound. */
public class NotificationListener extends NotificationListenerService {
    public static final Companion Companion = new Companion();

    /**
     * volatile, so a read from another thread sees the latest set or clear.
     */
    public volatile NotificationConnection connection;

    public static final class Companion {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ListenerHolder.set(this);
    }

    @Override
    public void onListenerConnected() {
        this.connection = new NotificationConnection(SystemClock.elapsedRealtime());
    }

    @Override
    public void onListenerDisconnected() {
        this.connection = null;
    }

    @Override
    public void onDestroy() {
        this.connection = null;
        // The connection is cleared before unregistering, so it is already null when the holder
        // lets go.
        ListenerHolder.clear(this);
        super.onDestroy();
    }
}
