package app.async;

/** The single value that branches run only for their side effects return. */
public final class ScopeHolder {
    public static final ScopeHolder INSTANCE = new ScopeHolder();
    public static final ScopeHolder instance = INSTANCE;

    private ScopeHolder() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
