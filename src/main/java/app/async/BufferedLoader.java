package app.async;

/** A media loader that buffers ahead of the playback position. */
public interface BufferedLoader {
    long bufferedPosition();

    long nextLoadPosition();

    boolean continueLoading(LoadRequest request);

    boolean isLoading();

    void reevaluateBuffer(long position);
}
