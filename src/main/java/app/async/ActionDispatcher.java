package app.async;

import android.os.Handler;
import android.os.Looper;

public final class ActionDispatcher {
    private ActionDispatcher() {
    }

    /** Runs the action on the main thread: now when called there, else posted. */
    public static void dispatch(PendingAction pending) {
        if (Looper.getMainLooper().isCurrentThread()) {
            pending.action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(pending.action);
        }
    }
}
