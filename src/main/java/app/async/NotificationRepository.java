/*
 * Declares an empty final class, with no members at all.
 */
package app.async;

public final class NotificationRepository {
}
