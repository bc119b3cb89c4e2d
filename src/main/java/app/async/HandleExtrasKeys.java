package app.async;

/** Extras keys that let a model reach its saved-state handle. */
public final class HandleExtrasKeys {
    public static final String STATE_OWNER = "saved_state_registry_owner";
    public static final String STORE_OWNER = "view_model_store_owner";
    public static final String DEFAULT_ARGS = "default_args";

    private HandleExtrasKeys() {
    }
}
