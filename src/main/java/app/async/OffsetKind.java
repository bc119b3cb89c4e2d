package app.async;

/** English abbreviated day-of-week names, Monday first. */
public final class OffsetKind {
    public static final OffsetKind INSTANCE = new OffsetKind(new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});
    public final String[] names;

    public OffsetKind(String[] names) {
        this.names = names;
    }
}
