/*
 * Declares an empty final class, with no state and no behavior.
 */
package app.async;

public final class NotificationGrouper {
}
