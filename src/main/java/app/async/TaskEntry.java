package app.async;

/** One work item: its id, unique name, state and when it was handed to a scheduler (-1: not yet). */
public final class TaskEntry {
    public final String id;
    public final String name;
    public final int state;
    public final long scheduleRequestedAt;

    public TaskEntry(String id, String name, int state, long scheduleRequestedAt) {
        this.id = id;
        this.name = name;
        this.state = state;
        this.scheduleRequestedAt = scheduleRequestedAt;
    }
}
