/*
 * An empty marker interface that declares no methods, fields or constants.
 */
package app.async;

public interface PackageSyncMarker {}
