package app.async;

/** A shortcut's label and the label of its category, if any. */
public final class ShortcutLabel {
    public final CharSequence label;
    public final CharSequence categoryLabel;

    public ShortcutLabel(CharSequence label, CharSequence categoryLabel) {
        this.label = label;
        this.categoryLabel = categoryLabel;
    }
}
