/*
 * Reads launcher activities from LauncherApps, either for one package and user or merged across
 * every profile that UserManager lists.
 */
package app.async;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.List;

/** The launcher activities the host reports. */
public final class ActivityProvider {
    public final LauncherApps launcherApps;
    public final UserManager userManager;

    public ActivityProvider(LauncherApps launcherApps, UserManager userManager) {
        this.launcherApps = launcherApps;
        this.userManager = userManager;
    }

    public List<LauncherActivityInfo> loadActivities(String packageName, UserHandle user) {
        return launcherApps.getActivityList(packageName, user);
    }

    /** Every launcher activity of every profile. */
    public List<LauncherActivityInfo> activityList() {
        List<LauncherActivityInfo> all = new ArrayList<>();
        for (UserHandle user : userManager.getUserProfiles()) {
            // A null package name asks LauncherApps for all of this user's launcher activities;
            // the results are appended profile by profile, in the order UserManager gives.
            all.addAll(launcherApps.getActivityList(null, user));
        }
        return all;
    }
}
