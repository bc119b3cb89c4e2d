package app.async;

/** How a widget or layout sizes itself along one axis. */
public enum SizeBehaviour {
    FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
}
