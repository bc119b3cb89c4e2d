package app.async;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;

/** Where the app's stored key setting is read from. */
public final class KeySource {
    private final SharedPreferences settings;

    public KeySource(SharedPreferences settings) {
        this.settings = settings;
    }

    public SharedPreferences getSettings() {
        return settings;
    }

    /** The stored key, or null if none is stored; runs in the caller's coroutine. */
    public Object retrieveKey(Continuation completion) {
        return new KeyRetrievalContinuation(this, null).invoke(new TaskScope(completion.getContext()), completion);
    }
}
