package app.async;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marks a collection type as Kotlin's own. */
public interface KeyedCollection extends KMappedMarker {
}
