package app.async;

/** Hands out the instance of one definition, keeping it when the definition's kind is 1. */
public final class InstanceFactory {
    public final BeanDefinition definition;
    /** Option bits of the registration; the app module passes 0 everywhere. */
    public final int flags;
    private Object instance;

    public InstanceFactory(BeanDefinition definition, int flags) {
        this.definition = definition;
        this.flags = flags;
    }

    public synchronized Object get(Container container) {
        if (definition.kind != 1) {
            return definition.factory.f1TKXhae9YknTa2iGjtP(container);
        }
        if (instance == null) {
            instance = definition.factory.f1TKXhae9YknTa2iGjtP(container);
        }
        return instance;
    }
}
