package app.async;

/** One pass of a controller's loop in the given mode. */
public final class LoopTask implements Runnable {
    public final Controller controller;
    public final int mode;

    public LoopTask(Controller controller, int mode) {
        this.controller = controller;
        this.mode = mode;
    }

    @Override
    public void run() {
        controller.loop.accept(mode);
    }
}
