package app.async;

import java.util.HashMap;

/** Extras keyed by the names in AppExtrasKeys and HandleExtrasKeys. */
public final class ExtrasMap extends HashMap<String, Object> {
    public ExtrasMap(int initialCapacity) {
        super(initialCapacity);
    }
}
