package app.async;

/** Holds the app-wide container; the app's start loads its module into it. */
public final class KoinRegistry {
    private static final Container GLOBAL = new Container();

    private KoinRegistry() {
    }

    public static Container getGlobal() {
        return GLOBAL;
    }
}
