/*
 * Answers yes or no for each onboarding step passed in.
 */
package app.async;

public interface StepEnabledChecker {
    boolean isStepEnabled(OnboardingStep step);
}
