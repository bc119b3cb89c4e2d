package app.async;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

/** Takes work items in: marks each as scheduled in the database and queues it to run. */
public final class Scheduler {
    public final WorkDatabase database;
    public final List<TaskEntry> queue = new ArrayList<>();

    public Scheduler(WorkDatabase database) {
        this.database = database;
    }

    public synchronized void invoke(TaskEntry entry) {
        database.workSpecDao().markScheduled(entry.id, System.currentTimeMillis());
        queue.add(entry);
    }
}
