/*
 * Checks whether Google Play Services is installed with an accepted signature, and whether it is
 * enabled or currently being installed. isPlayServicesTrusted runs its lookup once and caches the
 * outcome in static flags. isGmsEnabledOrPending first looks for an installer session for the
 * package, then falls back to the package's enabled state.
 */
package app.async;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PlayServicesCheck {
    public static final int NO_FLAGS = 0;

    public static final AtomicBoolean checkInProgress = new AtomicBoolean();
    public static final AtomicBoolean reported = new AtomicBoolean();

    /**
     * Once set, later calls reuse gmsValid for the life of the process.
     */
    public static boolean gmsChecked;
    public static boolean gmsValid;

    public static boolean isPlayServicesTrusted(Context context) {
        if (!gmsChecked) {
            try {
                PackageInfo info = Wrappers.packageManager(context)
                        .getPackageInfo("com.google.android.gms", PackageManager.GET_SIGNATURES);
                SignatureVerifier.getInstance(context);
                // The package must fail the check with false and pass it with true.
                gmsValid = info != null
                        && !SignatureVerifier.matchesSignature(info, false)
                        && SignatureVerifier.matchesSignature(info, true);
            } catch (PackageManager.NameNotFoundException e) {
            } finally {
                // Set in finally, so even a thrown lookup marks the check done and leaves gmsValid
                // false.
                gmsChecked = true;
            }
        }

        // Non-user builds are always treated as trusted.
        return gmsValid || !"user".equals(Build.TYPE);
    }

    public static boolean isGmsEnabledOrPending(Context context) {
        final List<PackageInstaller.SessionInfo> allSessions;
        try {
            // A failure here returns false without checking the enabled state.
            allSessions = context.getPackageManager().getPackageInstaller().getAllSessions();
        } catch (Exception e) {
            return false;
        }
        for (PackageInstaller.SessionInfo session : allSessions) {
            if ("com.google.android.gms".equals(session.getAppPackageName())) {
                return true;
            }
        }
        final PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(
                    "com.google.android.gms", PackageManager.GET_UNINSTALLED_PACKAGES);
            return applicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
