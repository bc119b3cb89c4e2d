package app.async;

import android.content.pm.LauncherActivityInfo;

/** Pairs a package's stored item with its current activity; either may be missing. */
public final class PackageEntry {
    public ItemInfo item;
    public final LauncherActivityInfo activity;
    /** Matched through an activity alias. */
    public boolean aliased;

    public PackageEntry(ItemInfo item, LauncherActivityInfo activity) {
        this.item = item;
        this.activity = activity;
    }

    @Override
    public String toString() {
        return "PackageEntry(item=" + item + ", activity=" + activity + ")";
    }
}
