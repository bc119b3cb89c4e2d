/*
 * Base class for API clients that connect with a fixed set of scopes and no account. Construction
 * wraps the callbacks, takes the package name and scopes from the options, and keeps those scopes
 * for later queries.
 */
package app.async;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public abstract class ScopedClient extends ClientBase implements AccountClient {
    public final Set scopes;

    public ScopedClient(Context context, Looper looper, int i, ClientOptions clientOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // Both callback arguments are null checked before wrapping, so a null listener fails here
        // rather than on first use.
        super(context, looper, ClientSettings.get(context), DefaultApi.instance, i, new ConnectionCallbacksWrapper(11, (ConnectionCallbacks) Preconditions.checkNotNull(connectionCallbacks)), new ConnectionFailedWrapper((ConnectionFailedListener) Preconditions.checkNotNull(connectionFailedListener)), (String) clientOptions.packageName);
        Set set = (Set) clientOptions.scopes;
        for (Scope scope : (Set<Scope>) set) {
            if (!set.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        this.scopes = set;
    }

    @Override
    public final Set getScopes() {
        return this.scopes;
    }

    /**
     * No account is bound to this client; callers always get null.
     */
    @Override
    public final Account getAccount() {
        return null;
    }

    @Override
    public final Set getRequiredScopes() {
        // Only subclasses whose requiresScopes returns true report their scopes as required; all
        // others report an empty set.
        if (requiresScopes()) {
            return this.scopes;
        }
        return Collections.EMPTY_SET;
    }
}
