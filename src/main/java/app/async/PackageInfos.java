package app.async;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageInfos {
    private PackageInfos() {
    }

    /** The package's info, or null when it is not installed. */
    public static PackageInfo lookup(PackageManager pm, String packageName) {
        try {
            return pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
