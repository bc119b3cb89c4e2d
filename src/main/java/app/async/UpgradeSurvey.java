/*
 * Final class declaring nothing, so an instance holds no data.
 */
package app.async;

public final class UpgradeSurvey {
}
