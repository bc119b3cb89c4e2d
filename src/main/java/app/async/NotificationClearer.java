/*
 * Declares a ClearListener implementation that adds no members of its own.
 */
package app.async;

public final class NotificationClearer implements ClearListener {
}
