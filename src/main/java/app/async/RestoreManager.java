/*
 * An empty final class with no fields, methods or behaviour.
 */
package app.async;

public final class RestoreManager {
}
