package app.async;

/** Follows the lifecycle state of its owner as events arrive. */
public final class LifecycleTracker {
    public static final int DESTROYED = 0;
    public static final int INITIALIZED = 1;
    public static final int CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    public final Object owner;
    public int state = INITIALIZED;

    public LifecycleTracker(Object owner) {
        this.owner = owner;
    }

    /** Moves to the event's state; a destroyed owner stays destroyed. */
    public void handleEvent(LifecycleEvent event) {
        if (state == DESTROYED) {
            throw new IllegalStateException("no event is allowed after DESTROYED, got " + event);
        }
        state = event.targetState;
    }
}
