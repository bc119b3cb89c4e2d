package app.async;

/** Format settings: how the UTC offset is written. */
public final class UserSettings {
    public final ZoneValue zone;

    public UserSettings(ZoneValue zone) {
        this.zone = zone;
    }
}
