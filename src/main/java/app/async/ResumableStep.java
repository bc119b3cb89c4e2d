package app.async;

public final class ResumableStep extends ResumableBase {
    public final CallbackHost owner;
    public ExecutionContext context;
    public Object result;
    public int resultState;

    public ResumableStep(CallbackHost owner, ResumableBase next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object input) {
        // Set before execute, which is handed this step.
        this.result = input;
        // set the high bit of the state, then hand control back to the owner
        this.resultState |= 0x8000_0000;
        return this.owner.execute(null, this);
    }
}
