/*
 * Relays Android spatializer availability and enabled-state changes to its owning handler. Both
 * callbacks drop the Spatializer and boolean arguments and call the same owner method, so the
 * owner must read the current state itself.
 */
package app.async;

import android.media.Spatializer;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {

    public final SpatialAudioHandler owner;

    public SpatializerStateListener(SpatialAudioHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        this.owner.onSpatializerStateChanged();
    }

    @Override
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        this.owner.onSpatializerStateChanged();
    }
}
