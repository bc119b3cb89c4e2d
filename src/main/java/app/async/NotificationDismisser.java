/*
 * Declares a DismissListener implementation that adds no members of its own.
 */
package app.async;

public final class NotificationDismisser implements DismissListener {
}
