package app.async;

/** An action waiting to be run on the main thread. */
public final class PendingAction {
    public final Runnable action;

    public PendingAction(Runnable action) {
        this.action = action;
    }
}
