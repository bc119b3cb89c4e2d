package app.async;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

/** One cancel operation of the work manager, with its status: IN_PROGRESS until it is done. */
public final class TaskOwner {
    public static final String IN_PROGRESS = "IN_PROGRESS";
    public static final String SUCCESS = "SUCCESS";

    public final WorkManagerCore workManager;
    public final TaskExecutor executor;
    public final AtomicReference<Object> status = new AtomicReference<>(IN_PROGRESS);
    public final Object progress = SUCCESS;

    public TaskOwner(WorkManagerCore workManager) {
        this.workManager = workManager;
        this.executor = workManager.executor;
    }

    /** Cancels the work item with this id. */
    public Function0 cancelById(UUID id) {
        return new WorkerTaskLambda(this, 1, id);
    }

    /** Cancels the work items under this unique name. */
    public Function0 cancelByName(String name) {
        return new WorkerTaskLambda(name, 2, this);
    }
}
