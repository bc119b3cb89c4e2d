package app.async;

import java.util.concurrent.ConcurrentHashMap;

/** Values shared across the app by name. */
public final class SharedValue {
    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();
}
