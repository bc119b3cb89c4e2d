package app.async;

/** Feature switches of the home screen: enabled offers the notification features. */
public final class FeatureFlags {
    public static final Companion Companion = new Companion();
    public final boolean enabled;

    public FeatureFlags(boolean enabled) {
        this.enabled = enabled;
    }
}
