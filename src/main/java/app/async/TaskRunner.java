package app.async;

import android.os.Handler;
import android.os.Looper;

/** Runs posted tasks on its looper's thread. */
public final class TaskRunner extends Handler {
    public TaskRunner(Looper looper) {
        super(looper);
    }
}
