/*
 * An empty final class with no fields or methods of its own.
 */
package app.async;

public final class ProfileSurvey {
}
