package app.async;

/** The companion object of a class whose statics are reached through it. */
public final class Companion {
}
