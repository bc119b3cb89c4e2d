package app.async;

/** One element of a context, itself a context. */
public interface Element extends Context {
}
