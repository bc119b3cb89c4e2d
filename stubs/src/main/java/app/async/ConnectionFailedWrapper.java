// Stand-in for Play services (com.google.android.gms): hands a client's connection failures on to the app's listener.
package app.async;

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
