package app.async;

import java.util.EventListener;

/** A listener of events. */
public interface BaseListener extends EventListener {
}
