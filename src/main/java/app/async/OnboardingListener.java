package app.async;

/** Carries out the action of an onboarding tip's button (see StepAction). */
public interface OnboardingListener {
    void onStepAction(int action);
}
