package app.async;

/** Supplies a shared value, as ValueProvider. */
public interface ValueSupplier extends ValueProvider {
}
