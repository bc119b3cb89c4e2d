package app.async;

import android.content.Context;
import android.content.pm.PackageManager;

public final class Wrappers {
    private Wrappers() {
    }

    /** The package manager of the application context. */
    public static PackageManager packageManager(Context context) {
        return context.getApplicationContext().getPackageManager();
    }
}
