package app.async;

/** Lifecycle events, each with the state it moves its owner to. */
public enum LifecycleEvent {
    ON_CREATE(LifecycleTracker.CREATED),
    ON_START(LifecycleTracker.STARTED),
    ON_RESUME(LifecycleTracker.RESUMED),
    ON_PAUSE(LifecycleTracker.STARTED),
    ON_STOP(LifecycleTracker.CREATED),
    ON_DESTROY(LifecycleTracker.DESTROYED);

    public final int targetState;

    LifecycleEvent(int targetState) {
        this.targetState = targetState;
    }
}
