/*
 * Final class with no declared members besides the implicit constructor.
 */
package app.async;

public final class UsefulnessSurvey {
}
