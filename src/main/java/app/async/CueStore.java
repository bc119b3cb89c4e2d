package app.async;

/** Cues of a subtitle track, looked up by time. */
public interface CueStore {
    boolean addCue(Cue cue, long currentTimeUs);

    ImmutableList getCuesAt(long currentTimeUs);

    long getNextCueBoundary(long currentTimeUs);

    long getCueEndBefore(long currentTimeUs);

    void discardExpiredCues(long currentTimeUs);

    void clear();
}
