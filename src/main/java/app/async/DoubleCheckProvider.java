/*
 * Caches the first value produced by a wrapped provider, so every later get returns that same
 * object. The delegate is called at most once, under the instance lock, and the volatile fields
 * let threads read the cached value without locking.
 */
package app.async;

public final class DoubleCheckProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object value;

    /**
     * An already wrapped provider is returned unchanged, so wrapping twice adds no second cache
     * layer.
     */
    public static Provider of(Provider provider) {
        if (provider instanceof DoubleCheckProvider) {
            return provider;
        }
        DoubleCheckProvider doubleCheckProvider = new DoubleCheckProvider();
        doubleCheckProvider.value = UNINITIALIZED;
        doubleCheckProvider.delegate = provider;
        return doubleCheckProvider;
    }

    @Override // app.async.Provider
    public final Object get() {
        Object result = this.value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.value;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    Object currentInstance = this.value;
                    // A recursive get on this instance from inside the delegate could already have
                    // stored a value; an identical result is accepted, a different one is reported
                    // as a likely dependency cycle.
                    if (!(currentInstance == UNINITIALIZED || currentInstance == result)) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.value = result;
                    // Dropping the delegate lets it be garbage collected once the value is cached.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
