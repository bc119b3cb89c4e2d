/*
 * Serves an AppInfo from stored values (component, user, label, flags and last-updated time) and
 * reads everything else live from the PackageManager through PackageInfos.lookup. When that lookup
 * gives null, the live getters fall back to null, 0 or false, and getCategories falls back to
 * UNKNOWN. The stored flags use this class's own bits, separate from the ApplicationInfo flags
 * that hasAppFlag tests.
 */
package app.async;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.Set;

/** A stored app; the values it does not store are read from the package manager, null once the package is gone. */
public final class StoredApp implements AppInfo {
    /**
     * Bits of the stored flags field, not ApplicationInfo flags.
     */
    public static final int FLAG_DISABLED = 1;
    public static final int FLAG_HIDDEN = 0x100;

    private final PackageManager pm;
    private final ComponentName component;
    private final long user;
    private final CharSequence label;
    private final int flags;
    private final long lastUpdated;

    public StoredApp(PackageManager pm, ComponentName component, long user, CharSequence label, int flags, long lastUpdated) {
        this.pm = pm;
        this.component = component;
        this.user = user;
        this.label = label;
        this.flags = flags;
        this.lastUpdated = lastUpdated;
    }

    /**
     * Not cached: every live getter runs the lookup again, so a package removed in between makes
     * later results fall back.
     */
    private PackageInfo packageInfo() {
        return PackageInfos.lookup(pm, component.getPackageName());
    }

    private ApplicationInfo appInfo() {
        PackageInfo info = packageInfo();
        return info == null ? null : info.applicationInfo;
    }

    /**
     * Gives false rather than an error when the package cannot be looked up.
     */
    private boolean hasAppFlag(int flag) {
        ApplicationInfo app = appInfo();
        return app != null && (app.flags & flag) != 0;
    }

    @Override
    public ComponentName getComponent() {
        return component;
    }

    @Override
    public String getDataDir() {
        ApplicationInfo app = appInfo();
        return app == null ? null : app.dataDir;
    }

    @Override
    public CharSequence getDescription() {
        ApplicationInfo app = appInfo();
        return app == null ? null : app.loadDescription(pm);
    }

    @Override
    public CharSequence getLabel() {
        return label;
    }

    @Override
    public String getPackageName() {
        return component.getPackageName();
    }

    @Override
    public String getClassName() {
        return component.getClassName();
    }

    @Override
    public long getUser() {
        return user;
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public long getLastUpdated() {
        return lastUpdated;
    }

    /** The label with the version name, when the package is installed. */
    @Override
    public CharSequence getSummary() {
        String version = getVersionName();
        // Example: label "Maps" with version "2.1" gives "Maps 2.1"; with no version, the label
        // alone.
        return version == null ? label : label + " " + version;
    }

    @Override
    public int getVersionCode() {
        PackageInfo info = packageInfo();
        // The cast keeps only the low 32 bits of the long version code; a missing package gives 0.
        return info == null ? 0 : (int) info.getLongVersionCode();
    }

    @Override
    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? null : info.versionName;
    }

    @Override
    public long getInstallTime() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.firstInstallTime;
    }

    @Override
    public long getUpdateTime() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.lastUpdateTime;
    }

    /** The category the package declares, as an {@link AppCategory}. */
    @Override
    public Set getCategories() {
        ApplicationInfo app = appInfo();
        AppCategory category = AppCategory.UNKNOWN;
        // A missing package is read as CATEGORY_UNDEFINED, which hits default and stays UNKNOWN,
        // like any category not listed.
        switch (app == null ? ApplicationInfo.CATEGORY_UNDEFINED : app.category) {
            case ApplicationInfo.CATEGORY_GAME: category = AppCategory.GAME; break;
            case ApplicationInfo.CATEGORY_AUDIO: category = AppCategory.MUSIC; break;
            case ApplicationInfo.CATEGORY_VIDEO: category = AppCategory.VIDEO_PLAYER; break;
            case ApplicationInfo.CATEGORY_IMAGE: category = AppCategory.IMAGE_GALLERY; break;
            case ApplicationInfo.CATEGORY_SOCIAL: category = AppCategory.SOCIAL_MEDIA; break;
            case ApplicationInfo.CATEGORY_NEWS: category = AppCategory.NEWS; break;
            case ApplicationInfo.CATEGORY_MAPS: category = AppCategory.MAPS_AND_NAVIGATION; break;
            case ApplicationInfo.CATEGORY_PRODUCTIVITY: category = AppCategory.OFFICE; break;
            default: break;
        }
        // Always a one-element set, and immutable, as Collections.singleton makes it.
        return Collections.singleton(category);
    }

    @Override
    public Intent[] getShortcuts() {
        // A new launcher intent on every call, aimed explicitly at the stored component.
        return new Intent[]{new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component)};
    }

    /** The activity's icon (0) or the application's icon (any other type); null once the package is gone. */
    @Override
    public Drawable getIcon(int returnType) {
        try {
            // A component or package that cannot be found throws NameNotFoundException, which
            // becomes null.
            return returnType == 0 ? pm.getActivityIcon(component) : pm.getApplicationIcon(component.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public boolean isDebuggable() {
        return hasAppFlag(ApplicationInfo.FLAG_DEBUGGABLE);
    }

    /** Stored state, so an app whose package is gone still counts until it is disabled. */
    @Override
    public boolean isEnabled() {
        // Example: flags 0x101 is disabled and hidden, while 0x100 alone is enabled but hidden.
        return (flags & FLAG_DISABLED) == 0;
    }

    @Override
    public boolean isHidden() {
        return (flags & FLAG_HIDDEN) != 0;
    }

    @Override
    public boolean isSystemApp() {
        return hasAppFlag(ApplicationInfo.FLAG_SYSTEM);
    }
}
