package app.async;

/** The notification listener's link to the system while it is bound: when it connected. */
public final class NotificationConnection {
    public final long connectedAt;

    public NotificationConnection(long connectedAt) {
        this.connectedAt = connectedAt;
    }
}
