/*
 * Declares a final class in this package that has no fields or methods.
 */
package app.async;

public final class LaunchHelper {
}
