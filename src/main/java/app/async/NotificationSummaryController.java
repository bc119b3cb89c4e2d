/*
 * Declares a SummaryListener implementation that adds no members of its own.
 */
package app.async;

public final class NotificationSummaryController implements SummaryListener {
}
