package app.async;

/** One open request on a LockOwner. */
public final class PendingRequest {
    public final String tag;

    public PendingRequest(String tag) {
        this.tag = tag;
    }
}
