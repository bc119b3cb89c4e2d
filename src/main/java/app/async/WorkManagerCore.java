package app.async;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

/** The work manager: its database, settings, schedulers and the executor of its operations. */
public final class WorkManagerCore {
    private static WorkManagerCore instance;

    public final Context context;
    public final WorkDatabase workDatabase;
    public final WorkConfiguration configuration = new WorkConfiguration(20);
    public final List schedulers;
    public final TaskExecutor executor = new TaskExecutor(Executors.newSingleThreadExecutor());

    public WorkManagerCore(Context context, WorkDatabase workDatabase) {
        this.context = context;
        this.workDatabase = workDatabase;
        this.schedulers = Collections.singletonList(new Scheduler(workDatabase));
    }

    public static synchronized WorkManagerCore getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance = new WorkManagerCore(app, WorkDatabase.create(app, "androidx.work.workdb"));
        }
        return instance;
    }

    /** Cancels the pending jobs, clears every schedule mark and schedules the work again. */
    public void rescheduleAll() {
        new BackgroundTask(-1, this).execute();
    }
}
