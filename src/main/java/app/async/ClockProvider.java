/*
 * An empty final class that declares no fields and no methods.
 */
package app.async;

public final class ClockProvider {
}
