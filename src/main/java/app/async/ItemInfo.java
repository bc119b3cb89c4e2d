package app.async;

/** One stored launcher item: an activity of a package for a user. */
public final class ItemInfo {
    /** The item's app is a system app. */
    public static final int FLAG_SYSTEM = 1;

    public final long id;
    public final String packageName;
    public final String className;
    public final long userSerial;
    public final String title;
    public final int flags;
    /** When the item was last built, compared with the package's update time. */
    public final long lastUpdated;

    public ItemInfo(long id, String packageName, String className, long userSerial, String title, int flags, long lastUpdated) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.userSerial = userSerial;
        this.title = title;
        this.flags = flags;
        this.lastUpdated = lastUpdated;
    }

    @Override
    public String toString() {
        return "ItemInfo(id=" + id + ", " + packageName + "/" + className + ", title=" + title + ", flags=" + flags + ")";
    }
}
