// Stand-in for Play services (com.google.android.gms): hands a client's connection events on to the app's callbacks.
package app.async;

import android.os.Bundle;

public final class ConnectionCallbacksWrapper implements ConnectionCallbacks {
    public final int kind;
    public final ConnectionCallbacks callbacks;

    public ConnectionCallbacksWrapper(int kind, ConnectionCallbacks callbacks) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public void onConnected(Bundle hint) {
        callbacks.onConnected(hint);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        callbacks.onConnectionSuspended(cause);
    }
}
