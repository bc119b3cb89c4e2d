/*
 * An empty final class with no fields and no methods.
 */
package app.async;

public final class FeedbackStore {
}
