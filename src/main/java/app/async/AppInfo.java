package app.async;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import java.util.Set;

/**
 * A read-only view of one installed app: each member returns a property or answers a flag query.
 */
public interface AppInfo {
    ComponentName getComponent();

    String getDataDir();

    CharSequence getDescription();

    CharSequence getLabel();

    String getPackageName();

    String getClassName();

    /** The serial number of the app's user. */
    long getUser();

    /** Stored flags: 1 disabled, 2 awaiting the pending check, 0x100 hide when gone, 0x200 remove when gone. */
    int getFlags();

    long getLastUpdated();

    CharSequence getSummary();

    int getVersionCode();

    String getVersionName();

    long getInstallTime();

    long getUpdateTime();

    Set getCategories();

    Intent[] getShortcuts();

    Drawable getIcon(int returnType);

    boolean isDebuggable();

    boolean isEnabled();

    boolean isHidden();

    boolean isSystemApp();
}
