/*
 * Declares an empty final class, with no fields and no methods.
 */
package app.async;

public final class NotificationFilter {
}
