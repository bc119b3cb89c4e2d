package app.async;

/** Build-time switches. */
public final class BuildFlags {
    /** Lays out only the current page of paged lists, without its neighbours. */
    public static boolean legacyLayout = false;

    private BuildFlags() {
    }
}
