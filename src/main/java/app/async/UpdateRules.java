package app.async;

import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.os.UserHandle;

public final class UpdateRules {
    private UpdateRules() {
    }

    /**
     * Whether a stored item must be rebuilt: its package was updated after it, its system flag
     * changed, or (when titles are checked) the cached title differs from its own.
     */
    public static boolean shouldUpdate(LauncherActivityInfo activity, ItemInfo item, PackageInfo packageInfo, UserHandle user,
                                       IconResolver icons, long userSerial, boolean checkTitle) {
        if (packageInfo.lastUpdateTime > item.lastUpdated) {
            return true;
        }
        if ((item.flags & ItemInfo.FLAG_SYSTEM) != systemFlag(packageInfo)) {
            return true;
        }
        return checkTitle && !SharedUtils.areEqual(icons.getTitle(activity, userSerial), item.title);
    }

    static int systemFlag(PackageInfo packageInfo) {
        ApplicationInfo app = packageInfo == null ? null : packageInfo.applicationInfo;
        return app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? ItemInfo.FLAG_SYSTEM : 0;
    }
}
