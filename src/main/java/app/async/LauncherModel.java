/*
 * Builds the launcher's services from one context. A single UserManager feeds both the user
 * wrapper and the activity provider, and the writer receives the item model, the store and that
 * wrapper.
 */
package app.async;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.UserManager;

/** The launcher's item model with the host services and the item store behind it. */
public final class LauncherModel {
    /**
     * Combined with GET_ACTIVITIES, MATCH_DISABLED_COMPONENTS also lists activities that are
     * currently disabled.
     */
    public static final int ACTIVITY_FLAGS = PackageManager.GET_ACTIVITIES | PackageManager.MATCH_DISABLED_COMPONENTS;

    public final PackageManager packageManager;
    public final AppUsers userManager;
    public final ActivityProvider activityProvider;
    public final ItemModel model = new ItemModel();
    public final ItemStore itemDatabase = new ItemStore();
    public final ModelWriter modelWriter;

    public LauncherModel(Context context) {
        UserManager users = context.getSystemService(UserManager.class);
        this.packageManager = context.getPackageManager();
        this.userManager = new AppUsers(users);
        this.activityProvider = new ActivityProvider(context.getSystemService(LauncherApps.class), users);
        // Field initializers run before this body, so model and itemDatabase are already set when
        // the writer takes them.
        this.modelWriter = new ModelWriter(model, itemDatabase, userManager);
    }
}
