package app.async;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;

/** Builds stored items from launcher activities. */
public final class ItemBuilder {
    public final LauncherModel launcherModel;

    public ItemBuilder(LauncherModel launcherModel) {
        this.launcherModel = launcherModel;
    }

    /** Rebuilds an existing item from its activity, keeping its id and its other flags. */
    public ItemInfo build(LauncherActivityInfo activity, PackageInfo packageInfo, ItemInfo old, boolean newId) {
        int flags = (old.flags & ~ItemInfo.FLAG_SYSTEM) | UpdateRules.systemFlag(packageInfo);
        return make(activity, packageInfo, newId ? launcherModel.itemDatabase.openDatabase().newId() : old.id, flags);
    }

    /** A new item for an activity, with a fresh id when newId is set. */
    public ItemInfo createItem(LauncherActivityInfo activity, PackageInfo packageInfo, long id, boolean newId) {
        return make(activity, packageInfo, newId ? launcherModel.itemDatabase.openDatabase().newId() : id, UpdateRules.systemFlag(packageInfo));
    }

    private ItemInfo make(LauncherActivityInfo activity, PackageInfo packageInfo, long id, int flags) {
        long updated = packageInfo != null ? packageInfo.lastUpdateTime : System.currentTimeMillis();
        return new ItemInfo(id, activity.getComponentName().getPackageName(), activity.getComponentName().getClassName(),
                launcherModel.userManager.userKey(activity.getUser()), String.valueOf(activity.getLabel()), flags, updated);
    }
}
