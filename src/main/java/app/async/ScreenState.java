package app.async;

/** The home screen's state: enabled when the Pro features are unlocked. */
public final class ScreenState {
    public final boolean enabled;

    public ScreenState(boolean enabled) {
        this.enabled = enabled;
    }
}
