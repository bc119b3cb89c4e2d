package app.async;

/** Owns a service connection. */
public interface ConnectionOwner {
}
