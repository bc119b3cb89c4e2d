package app.async;

/** What dialogs share: the dispatcher of their animations. */
public final class DialogArgs {
    public final AnimationDispatcher dispatcher;

    public DialogArgs(AnimationDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
