package app.async;

/** A property. */
public interface PropertyBase {
}
