package app.async;

/** Holds a service, such as a scheduler. */
public final class ServiceHolder {
    public final Object service;

    public ServiceHolder(Object service) {
        this.service = service;
    }
}
