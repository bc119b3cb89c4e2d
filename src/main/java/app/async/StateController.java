package app.async;

/** Attaches an owner's saved-state registry and keeps its model store. */
public final class StateController {
    public final OwnerDelegate owner;
    public final Object store = new ModelStore();
    public boolean attached;

    public StateController(OwnerDelegate owner) {
        this.owner = owner;
    }

    /** Must run while the owner is still initializing, before any lifecycle event. */
    public void attach() {
        if (owner.savedStateHelper.state != LifecycleTracker.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        attached = true;
    }
}
