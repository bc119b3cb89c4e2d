package app.async;

/** A configuration; it carries no values of its own. */
public final class Config {
}
