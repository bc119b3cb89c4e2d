package app.async;

public final class ResumableCall extends ResumableBase {
    public final SuspendingTask owner;
    public int pos;
    public Object result;

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sets the sign bit of pos while keeping its lower bits, then re-enters owner.execute with
        // this same object carrying the resumed result.
        this.pos |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }

    public ResumableCall(SuspendingTask owner, ResumableBase completion) {
        super(completion);
        this.owner = owner;
    }
}
