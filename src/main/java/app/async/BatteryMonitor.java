/*
 * An empty final class with no fields, constructors or methods declared.
 */
package app.async;

public final class BatteryMonitor {
}
