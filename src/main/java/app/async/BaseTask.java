package app.async;

/** Runs a task when run. */
public abstract class BaseTask implements Runnable {
    public final Task task;

    public BaseTask(Task task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.execute();
    }
}
