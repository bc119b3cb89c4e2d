/*
 * Declares a final class with no fields or methods.
 */
package app.async;

public final class EmptyMarker {}
