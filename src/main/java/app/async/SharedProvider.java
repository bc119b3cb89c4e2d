/*
 * Exposes a shared GradientData through INSTANCE, held in a CachedValue built around a
 * ValueFactory.
 */
package app.async;

public final class SharedProvider implements ValueSupplier {
    public static final SharedProvider INSTANCE = new SharedProvider();
    public final CachedValue wrapper;

    public SharedProvider() {
        ValueFactory factory = new ValueFactory();
        wrapper = new CachedValue(factory);
    }

    @Override
    public Object get() {
        // Throws ClassCastException if the cached value is not GradientData.
        return (GradientData) wrapper.value;
    }
}
