package app.async;

import android.os.SystemProperties;

/** Whether the device runs MIUI: its system property names a MIUI version. */
public final class MiuiFlags {
    public static boolean miuiEnabled = !SystemProperties.get("ro.miui.ui.version.name", "").isEmpty();

    private MiuiFlags() {
    }
}
