package app.async;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/** Looks up the work items under one unique name. */
public final class WorkerStore {
    public final String name;

    public WorkerStore(String name) {
        this.name = name;
    }

    public List<TaskEntry> resolve(WorkDatabase database) {
        return database.workSpecDao().forName(name);
    }

    /** The lookup as a function run later against the database. */
    public NoArgFunction lookup(WorkDatabase database) {
        return new WorkerTaskLambda(this, 5, database);
    }
}
