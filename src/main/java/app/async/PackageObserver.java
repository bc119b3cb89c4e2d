/*
 * Declares an empty final class with no fields or methods.
 */
package app.async;

public final class PackageObserver {
}
