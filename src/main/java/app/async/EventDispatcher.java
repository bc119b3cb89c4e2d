/*
 * Routes gestures to the host: a click enqueues the host's stored click event, and a long press
 * posts a mode 0 loop task to the controller's runner.
 */
package app.async;

import android.view.InputEvent;

public final class EventDispatcher implements ClickHandler, LongPressHandler {
    public final Host host;

    public EventDispatcher(Host host) {
        this.host = host;
    }

    @Override
    public boolean onClick(InputEvent event, boolean secondClick) {
        Host host = this.host;
        ((EventQueue) host.queue).enqueue(host.clickEvent);
        // Returns true for every click, whatever the event or secondClick flag.
        return true;
    }

    @Override
    public boolean onLongPress(InputEvent event) {
        Controller controller = host.controller;
        // Hand the controller's loop task (mode 0) to its runner
        LoopTask task = new LoopTask(controller, 0);
        ((TaskRunner) controller.runner).post(task);
        // Returns false after the task has been posted.
        return false;
    }
}
