/*
 * Hands each scheduled Runnable straight to the given Executor, which alone decides the thread and
 * the order.
 */
package app.async;

import java.util.concurrent.Executor;

/** Runs scheduled work on its executor. */
public final class TaskScheduler {
    public final Executor executor;

    public TaskScheduler(Executor executor) {
        this.executor = executor;
    }

    public void schedule(Runnable task) {
        executor.execute(task);
    }
}
