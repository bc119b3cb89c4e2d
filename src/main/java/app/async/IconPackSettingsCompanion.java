package app.async;

/** IconPackSettings' shared companion. */
public final class IconPackSettingsCompanion {
}
