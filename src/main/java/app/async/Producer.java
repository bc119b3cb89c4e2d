package app.async;

/** Builds a value on request. */
public interface Producer {
    Object produce();
}
