/*
 * Per-component connection record that starts disconnected, with zero retries, an empty pending
 * queue and a null owner.
 */
package app.async;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionHolder
{
    public final ComponentName component;
    public boolean connected;
    public int retryCount;
    public final ArrayDeque pending;
    public ConnectionOwner owner;

    public ServiceConnectionHolder(ComponentName component) {
        this.component = component;
        this.connected = false;
        this.pending = new ArrayDeque();
        this.retryCount = 0;
    }

}
