package app.async;

/** Analytics: where app events go. */
public interface EventTarget {
}
