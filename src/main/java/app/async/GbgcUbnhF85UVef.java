package app.async;

/** Hands out the instance of one definition, keeping it when the definition's kind is 1. */
public final class GbgcUbnhF85UVef {
    public final u6I2QsCrb5s98Zr1J3dmx3xkR definition;
    /** Option bits of the registration; the app module passes 0 everywhere. */
    public final int flags;
    private Object instance;

    public GbgcUbnhF85UVef(u6I2QsCrb5s98Zr1J3dmx3xkR definition, int flags) {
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
