package app.async;

/** Owns a saved-state registry and the lifecycle it is restored along. */
public interface RegistryOwner {
    StateRegistry getSavedStateRegistry();

    LifecycleTracker getSavedStateHelper();
}
