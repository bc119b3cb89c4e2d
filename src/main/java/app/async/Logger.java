package app.async;

import android.util.Log;

/** Writes the app's log lines to the platform log. */
public final class Logger {
    public static final Logger instance = new Logger();
    private static final String TAG = "Launcher";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }
}
