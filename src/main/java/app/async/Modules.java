package app.async;

/** Registers a definition into a module with a single-instance factory. */
public final class Modules {
    private Modules() {
    }

    public static InstanceFactory singleInstanceFactory(BeanDefinition definition, Module module) {
        InstanceFactory factory = new InstanceFactory(definition, 0);
        module.indexPrimaryType(factory);
        return factory;
    }
}
