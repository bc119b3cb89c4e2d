package app.async;

/** Hands connection failures on to the app's listener. */
public final class ConnectionFailedWrapper implements ConnectionFailedListener {
    public final ConnectionFailedListener listener;

    public ConnectionFailedWrapper(ConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConnectionFailed(int errorCode) {
        listener.onConnectionFailed(errorCode);
    }
}
