package app.async;

import java.util.ArrayList;

/** A resource held while requests are open; it is released when the last one leaves. */
public final class LockOwner {
    public final Object lock = new Object();
    public final ArrayList requests = new ArrayList();
    public final Runnable onRelease;
    public int releaseCount;

    public LockOwner(Runnable onRelease) {
        this.onRelease = onRelease;
    }

    /** Opens the request and returns the function that closes it. */
    public NoArgFunction open(PendingRequest request) {
        synchronized (lock) {
            requests.add(request);
        }
        return new WorkerTaskLambda(new LockOwnerRef(this), 0, request);
    }

    public void release() {
        releaseCount++;
        onRelease.run();
    }
}
