package app.async;

/** A view's input host: the queue its events go to, its click event and its controller. */
public final class Host {
    public final Object queue;
    public final Object clickEvent;
    public final Controller controller;

    public Host(EventQueue queue, Object clickEvent, Controller controller) {
        this.queue = queue;
        this.clickEvent = clickEvent;
        this.controller = controller;
    }
}
