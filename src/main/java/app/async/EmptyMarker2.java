/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.async;

public final class EmptyMarker2 {}
