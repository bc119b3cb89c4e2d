package app.async;

import android.util.Log;

/** The logger of the package update code. */
public final class Logs {
    public static final Logs logger = new Logs();

    public void log(String message) {
        Log.d("Launcher", message);
    }
}
