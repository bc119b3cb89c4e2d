package app.async;

/** One entry of OnboardingManager's table: a flag bit and the step it stands for. */
public final class StepFlag {
    public final Object flag;
    public final Object step;

    public StepFlag(Object flag, Object step) {
        this.flag = flag;
        this.step = step;
    }
}
