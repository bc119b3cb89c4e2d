/*
 * A final class that declares no fields, constructors or methods.
 */
package app.async;

public final class FeedbackSurvey {
}
