package app.async;

/** A value computed by its initializer on first use, once. */
public final class LazyValue {
    private LazyInitializer initializer;
    private Object value;

    public LazyValue(LazyInitializer initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
