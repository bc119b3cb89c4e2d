/*
 * An empty final class with no state and no methods.
 */
package app.async;

public final class GestureHandler {
}
