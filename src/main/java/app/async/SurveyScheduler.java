/*
 * Final class with no declared fields or methods and nothing to configure.
 */
package app.async;

public final class SurveyScheduler {
}
