/*
 * Implements ServiceListener but declares no fields or methods of its own.
 */
package app.async;

public final class ForegroundServiceMonitor implements ServiceListener {
}
