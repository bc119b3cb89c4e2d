package app.async;

import java.util.HashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** The dependency container: the definitions of every module loaded into it, by type. */
public final class Container {
    private final HashMap<KClass<?>, InstanceFactory> definitions = new HashMap<>();

    public synchronized void loadModule(Module module) {
        definitions.putAll(module.mappings);
    }

    /** The instance bound to the type; fails when no loaded module binds it. */
    public <T> T get(Class<T> type) {
        InstanceFactory factory;
        synchronized (this) {
            factory = definitions.get(JvmClassMappingKt.getKotlinClass(type));
        }
        if (factory == null) {
            throw new IllegalStateException("No definition for " + type.getName());
        }
        return type.cast(factory.get(this));
    }
}
