package app.async;

import dralalio.launcher.notification.NotificationListener;

/** The running notification listener service, if any. */
public final class ListenerHolder {
    private static NotificationListener current;

    private ListenerHolder() {
    }

    public static synchronized NotificationListener current() {
        return current;
    }

    public static synchronized void set(NotificationListener listener) {
        current = listener;
    }

    /** Forgets the listener, unless another one has replaced it. */
    public static synchronized void clear(NotificationListener listener) {
        if (current == listener) {
            current = null;
        }
    }
}
