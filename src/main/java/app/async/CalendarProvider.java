/*
 * An empty final class that declares no state and no behaviour.
 */
package app.async;

public final class CalendarProvider {
}
