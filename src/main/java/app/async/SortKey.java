package app.async;

/** The keys cues are sorted by. */
public enum SortKey {
    START_TIME, END_TIME
}
