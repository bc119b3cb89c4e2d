package app.async;

/** A section of actions; its refresh runs on its scheduler. */
public final class ActionSectionNode {
    public final Object scheduler;
    public final Runnable refresh;
    public int refreshCount;

    public ActionSectionNode(TaskScheduler scheduler, Runnable refresh) {
        this.scheduler = scheduler;
        this.refresh = refresh;
    }
}
