/*
 * Shared instance whose value comes from a CachedValue built around a ValueInitializer.
 */
package app.async;

public final class SingletonProvider implements ValueSupplier {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final CachedValue cachedValue;

    public SingletonProvider() {
        ValueInitializer initializer = new ValueInitializer();
        this.cachedValue = new CachedValue(initializer);
    }

    @Override
    public final Object get() {
        // Casts the cached value to SharedValue, so any other type stored there fails with
        // ClassCastException.
        return (SharedValue) this.cachedValue.value;
    }
}
