package app.async;

import android.media.Spatializer;

import java.util.concurrent.Executor;

/** Keeps whether audio can be spatialized now, and tells its listener when that changes. */
public final class SpatialAudioHandler {
    public final Spatializer spatializer;
    public final Runnable onChange;
    public boolean canSpatialize;

    public SpatialAudioHandler(Spatializer spatializer, Runnable onChange) {
        this.spatializer = spatializer;
        this.onChange = onChange;
    }

    /** Starts following the spatializer's availability and enabled state. */
    public SpatializerStateListener register(Executor executor) {
        SpatializerStateListener listener = new SpatializerStateListener(this);
        spatializer.addOnSpatializerStateChangedListener(executor, listener);
        return listener;
    }

    /** Re-reads the spatializer; it is usable only when both available and enabled. */
    public void onSpatializerStateChanged() {
        canSpatialize = spatializer.isAvailable() && spatializer.isEnabled();
        onChange.run();
    }
}
