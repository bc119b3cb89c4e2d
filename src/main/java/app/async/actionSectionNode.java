package app.async;

/** A section of actions; its refresh runs on its scheduler. */
public final class actionSectionNode {
    public final Object scheduler;
    public final Runnable refresh;
    public int refreshCount;

    public actionSectionNode(TaskScheduler scheduler, Runnable refresh) {
        this.scheduler = scheduler;
        this.refresh = refresh;
    }
}
