package app.async;

/** Asks a loader to go on loading from the playback position. */
public final class LoadRequest {
    public final long playbackPosition;

    public LoadRequest(long playbackPosition) {
        this.playbackPosition = playbackPosition;
    }
}
