package app.async;

/** Runs a task body when a view's delayed post comes due. */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final TaskBody body;

    public DelayedRunnable(int kind, TaskBody body) {
        this.kind = kind;
        this.body = body;
    }

    @Override
    public void run() {
        body.execute();
    }
}
