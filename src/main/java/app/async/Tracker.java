package app.async;

/** Analytics: counts an event. */
public interface Tracker {
    void track(String event, String value);
}
