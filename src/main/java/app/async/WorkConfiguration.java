package app.async;

/** Settings of the work manager: how many items one scheduling pass hands on. */
public final class WorkConfiguration {
    public final int maxSchedulerLimit;

    public WorkConfiguration(int maxSchedulerLimit) {
        this.maxSchedulerLimit = maxSchedulerLimit;
    }
}
