package app.async;

import android.content.Context;

/** The settings clients of one app share: its package name. */
public final class ClientSettings {
    private static ClientSettings instance;
    public final String packageName;

    private ClientSettings(String packageName) {
        this.packageName = packageName;
    }

    public static synchronized ClientSettings get(Context context) {
        if (instance == null) {
            instance = new ClientSettings(context.getPackageName());
        }
        return instance;
    }
}
