/*
 * Final class that declares no fields or methods, so its instances carry no state.
 */
package app.async;

public final class SurveyRepository {
}
