package app.async;

/** A registered definition together with the module it was registered into. */
public final class KoinDefinition {
    public final Module module;
    public final InstanceFactory factory;

    public KoinDefinition(Module module, InstanceFactory factory) {
        this.module = module;
        this.factory = factory;
    }
}
