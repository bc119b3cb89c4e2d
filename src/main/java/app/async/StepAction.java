package app.async;

import android.view.View;

/** The button of an onboarding tip: the screen carries out the action, then hears it ran. */
public final class StepAction implements View.OnClickListener {
    public final OnboardingManager manager;
    public final int action;

    public StepAction(OnboardingManager manager, int action) {
        this.manager = manager;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        manager.tracker.track("onboarding_action", String.valueOf(action));
        manager.listener.onStepAction(action);
        manager.resultCallback.onResult(action);
    }
}
