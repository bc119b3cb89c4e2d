// Stand-in for Play services (com.google.android.gms): told when a client connects or its connection is suspended.
package app.async;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle hint);

    void onConnectionSuspended(int cause);
}
