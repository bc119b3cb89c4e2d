/*
 * Marks one work item cancelled by writing CANCELLED into the work-spec store, limited to the row
 * whose id matches.
 */
package app.async;

import java.util.UUID;

/** Cancels one work item by id. */
public final class TaskHandler implements Runnable {
    public final TaskOwner owner;
    public final int kind;
    public final UUID id;

    public TaskHandler(TaskOwner owner, int kind, UUID id) {
        this.owner = owner;
        this.kind = kind;
        this.id = id;
    }

    @Override
    public void run() {
        // The UUID's string form binds to the single placeholder in the selection.
        owner.workManager.workDatabase.workSpecDao()
                .setState("id = ?", new String[]{id.toString()}, ScheduleDao.CANCELLED);
    }
}
