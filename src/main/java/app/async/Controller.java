package app.async;

import java.util.function.IntConsumer;

/** Runs its loop, in the given mode, on the runner's thread. */
public final class Controller {
    public final Object runner;
    public final IntConsumer loop;

    public Controller(TaskRunner runner, IntConsumer loop) {
        this.runner = runner;
        this.loop = loop;
    }
}
