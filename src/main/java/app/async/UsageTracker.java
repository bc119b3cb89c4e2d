/*
 * Empty final class: no fields, no methods, no behaviour of its own.
 */
package app.async;

public final class UsageTracker {
}
