package app.async;

/** An event waiting to be handled: its state and where it came from. */
public final class PendingEvent {
    public final int state;
    public final int source;

    public PendingEvent(int state, int source) {
        this.state = state;
        this.source = source;
    }
}
