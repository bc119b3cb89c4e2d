package app.async;

import android.os.Bundle;

/** Receives named analytics events with their parameters. */
public interface EventListener {
    void logEvent(String name, Bundle params);
}
