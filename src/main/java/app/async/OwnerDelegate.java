/*
 * Lazily sets up saved state and a model store for a HostFragment. The first call to
 * getSavedStateRegistry, getSavedStateHelper or getViewModelStore creates the helper and
 * controller, attaches the controller and runs onReady. dispatch skips that setup, so it needs one
 * of those getters called first. buildExtras collects the application, the host, this delegate and
 * the host's arguments for creation-time lookups.
 */
package app.async;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

public final class OwnerDelegate implements ExtrasOwner, StoreOwner, RegistryOwner {
    public StateController controller = null;
    public LifecycleTracker savedStateHelper = null;
    public final HostFragment host;
    public final Runnable onReady;
    public final StateRegistry registry;

    public OwnerDelegate(HostFragment host, StateRegistry registry, Runnable onReady) {
        this.host = host;
        this.registry = registry;
        this.onReady = onReady;
    }

    @Override
    public final StateRegistry getSavedStateRegistry() {
        ensureInitialized();
        return this.registry;
    }

    public final void dispatch(LifecycleEvent event) {
        // Throws NullPointerException if called before ensureInitialized has run.
        this.savedStateHelper.handleEvent(event);
    }

    @Override
    public final ExtrasMap buildExtras() {
        HostFragment host = this.host;
        Context applicationContext = host.requireContext().getApplicationContext();
        Application application = null;
        // walk the wrapper chain until an Application turns up
        while (true) {
            // Stops at the first Application found while unwrapping base contexts. It ends with no
            // application when a context that is not a ContextWrapper is reached first.
            if (!(applicationContext instanceof ContextWrapper)) {
                break;
            } else if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
                break;
            } else {
                applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
            }
        }
        ExtrasMap extras = new ExtrasMap(0);
        if (application != null) {
            extras.put(AppExtrasKeys.APPLICATION, application);
        }
        extras.put(HandleExtrasKeys.STATE_OWNER, host);
        extras.put(HandleExtrasKeys.STORE_OWNER, this);
        Bundle bundle = host.arguments;
        if (bundle != null) {
            extras.put(HandleExtrasKeys.DEFAULT_ARGS, bundle);
        }
        return extras;
    }

    @Override
    public final LifecycleTracker getSavedStateHelper() {
        ensureInitialized();
        return this.savedStateHelper;
    }

    @Override
    public final ModelStore getViewModelStore() {
        ensureInitialized();
        // Reads the store from the controller created in ensureInitialized, so it is never reached
        // with a null controller.
        return (ModelStore) this.controller.store;
    }

    public final void ensureInitialized() {
        // Only the helper is tested. Both fields are set together here, so the helper being null
        // means setup has not happened yet.
        if (this.savedStateHelper == null) {
            this.savedStateHelper = new LifecycleTracker(this);
            StateController newController = new StateController(this);
            this.controller = newController;
            newController.attach();
            // Runs once, after the controller is attached, so onReady can rely on a working helper
            // and store.
            this.onReady.run();
        }
    }
}
