/*
 * Holds a LockOwner, so the close function that open returns can reach it.
 */
package app.async;

public final class LockOwnerRef {
    public final LockOwner owner;

    public LockOwnerRef(LockOwner owner) {
        this.owner = owner;
    }
}
