package app.async;

import java.util.concurrent.Executor;

/** Runs task bodies in order on its executor. */
public final class TaskExecutor {
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    public void post(TaskBody body) {
        executor.execute(body::execute);
    }
}
