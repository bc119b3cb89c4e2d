/*
 * Supplies the StepView to show for a given onboarding step and host.
 */
package app.async;

public interface StepDialogProvider {
    StepView createStepDialog(OnboardingStep step, DialogHost host);
}
