package app.async;

/** Removal of the stored item with this id; reason 0 is a missing activity. */
public final class RemoveChange {
    public final long id;
    public final int reason;

    public RemoveChange(long id, int reason) {
        this.id = id;
        this.reason = reason;
    }
}
