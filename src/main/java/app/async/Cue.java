package app.async;

/** Content shown from startTime until endTime (microseconds); displayTime is when it was decoded for. */
public final class Cue {
    public final Object content;
    public final long startTime;
    public final long endTime;
    public final long displayTime;

    public Cue(Object content, long startTime, long endTime, long displayTime) {
        this.content = content;
        this.startTime = startTime;
        this.endTime = endTime;
        this.displayTime = displayTime;
    }
}
