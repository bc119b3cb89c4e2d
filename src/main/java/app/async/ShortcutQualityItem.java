package app.async;

/** A shortcut together with its quality check. */
public final class ShortcutQualityItem {
    public final ShortcutLabel shortcut;
    public final Quality quality;

    public ShortcutQualityItem(ShortcutLabel shortcut, Quality quality) {
        this.shortcut = shortcut;
        this.quality = quality;
    }
}
