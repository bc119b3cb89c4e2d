/*
 * Holds the five values its constructor receives. It defines no equals or hashCode, so two keys
 * with equal values are still distinct map keys.
 */
package app.async;

/** What identifies a stored shortcut row of type 0. */
public final class ShortcutKey {
    public final int flags;
    public final long timeStamp;
    public final long user;
    public final String shortcutId;
    public final String packageName;

    public ShortcutKey(int flags, long timeStamp, long user, String shortcutId, String packageName) {
        this.flags = flags;
        this.timeStamp = timeStamp;
        this.user = user;
        this.shortcutId = shortcutId;
        this.packageName = packageName;
    }
}
