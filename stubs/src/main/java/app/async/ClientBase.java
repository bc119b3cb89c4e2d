// Stand-in for Play services (com.google.android.gms): the base of its API clients, which never connect.
package app.async;

import android.content.Context;
import android.os.Looper;

/**
 * The base of the Play services API clients. This build has no Play services: a client keeps
 * what it was made with and never connects.
 */
public abstract class ClientBase {
    public final Context context;
    public final Looper looper;
    public final ClientSettings settings;
    public final DefaultApi api;
    public final int serviceId;
    public final ConnectionCallbacksWrapper connectedCallback;
    public final ConnectionFailedWrapper failedCallback;
    public final String packageName;

    public ClientBase(Context context, Looper looper, ClientSettings settings, DefaultApi api, int serviceId,
            ConnectionCallbacksWrapper connectedCallback, ConnectionFailedWrapper failedCallback, String packageName) {
        this.context = context;
        this.looper = looper;
        this.settings = settings;
        this.api = api;
        this.serviceId = serviceId;
        this.connectedCallback = connectedCallback;
        this.failedCallback = failedCallback;
        this.packageName = packageName;
    }

    /** Whether the client's service needs its scopes granted; most do not. */
    public boolean requiresScopes() {
        return false;
    }
}
