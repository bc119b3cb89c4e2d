package app.async;

/** A provider of one dependency. */
public interface Provider extends ValueProvider {
}
