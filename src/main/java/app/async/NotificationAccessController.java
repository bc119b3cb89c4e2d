/*
 * Declares an AccessListener implementation that adds no members of its own.
 */
package app.async;

public final class NotificationAccessController implements AccessListener {
}
