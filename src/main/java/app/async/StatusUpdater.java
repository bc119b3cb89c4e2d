package app.async;

import java.util.concurrent.atomic.AtomicReference;

public final class StatusUpdater {
    private StatusUpdater() {
    }

    /** Sets the status once the work posted before this on the executor has run. */
    public static void invoke(AtomicReference status, TaskExecutor executor, Object done) {
        executor.post(() -> {
            status.set(done);
            return UnitValue.INSTANCE;
        });
    }
}
