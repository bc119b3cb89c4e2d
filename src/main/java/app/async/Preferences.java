package app.async;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Format settings, made on first use. */
public final class Preferences {
    public static final Lazy delegate = LazyKt.lazy(() -> new UserSettings(DefaultZone.INSTANCE));

    private Preferences() {
    }
}
