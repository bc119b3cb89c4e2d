package app.async;

/** A context made of elements. */
public interface Context {
}
