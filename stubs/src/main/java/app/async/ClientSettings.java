// Stand-in for Play services (com.google.android.gms): the settings the API clients of one app share, only its package name.
package app.async;

import android.content.Context;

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
