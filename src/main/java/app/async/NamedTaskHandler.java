/*
 * run goes through the owner's work manager to the work database. It sets to CANCELLED every work
 * spec row whose name column equals name.
 */
package app.async;

/** Cancels the work items under a unique name. */
public final class NamedTaskHandler implements Runnable {
    public final TaskExecutor executor;
    public final String name;
    public final TaskOwner owner;
    public final int kind;

    public NamedTaskHandler(TaskExecutor executor, String name, TaskOwner owner, int kind) {
        this.executor = executor;
        this.name = name;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // name binds to the ? placeholder as an argument rather than being spliced into the
        // clause.
        owner.workManager.workDatabase.workSpecDao()
                .setState("name = ?", new String[]{name}, ScheduleDao.CANCELLED);
    }
}
