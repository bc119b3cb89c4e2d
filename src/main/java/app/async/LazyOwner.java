package app.async;

/** Owns a value supplied lazily by its source. */
public final class LazyOwner {
    public final ValueProvider source;

    public LazyOwner(ValueProvider source) {
        this.source = source;
    }
}
