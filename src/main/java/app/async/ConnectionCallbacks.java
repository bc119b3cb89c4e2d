package app.async;

import android.os.Bundle;

/** Told when a client connects or its connection is suspended. */
public interface ConnectionCallbacks {
    void onConnected(Bundle hint);

    void onConnectionSuspended(int cause);
}
