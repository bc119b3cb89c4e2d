/*
 * Keeps RefreshListeners in registration order and hands each one the same request; a listener
 * registered twice hears it twice.
 */
package app.async;

import java.util.ArrayList;

/** The listeners refreshed when a setting changes. */
public final class SettingsObservers {
    private final ArrayList<RefreshListener> listeners = new ArrayList<>();

    public void register(RefreshListener listener) {
        listeners.add(listener);
    }

    public void notify(RefreshRequest request) {
        // Iterating over a copy lets a listener register another during notify; the new one misses
        // this round.
        for (RefreshListener listener : new ArrayList<>(listeners)) {
            listener.refresh(request);
        }
    }
}
