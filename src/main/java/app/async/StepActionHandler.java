package app.async;

/** Told of each onboarding step whose flag is queued or changed. */
public interface StepActionHandler {
    void handle(OnboardingStep step, OnboardingManager manager);
}
