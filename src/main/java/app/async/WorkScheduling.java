package app.async;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkScheduling {
    private WorkScheduling() {
    }

    /** Hands the enqueued items that no scheduler has yet to every scheduler (WorkerTaskLambda's default branch). */
    public static void schedule(WorkConfiguration configuration, WorkDatabase database, List schedulers) {
        List<TaskEntry> eligible = database.workSpecDao().eligibleForScheduling(configuration.maxSchedulerLimit);
        for (TaskEntry entry : eligible) {
            for (Object scheduler : schedulers) {
                new WorkerTaskLambda(new ServiceHolder(scheduler), -1, entry).invoke();
            }
        }
    }
}
