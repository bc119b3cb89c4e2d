package app.async;

import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.reflect.KClass;

/** A module: the definitions registered into it, by every type they are bound to. */
public final class Module {
    public final LinkedHashMap<KClass<?>, InstanceFactory> mappings = new LinkedHashMap<>();

    /** Registers the factory under its definition's own type. */
    public void indexPrimaryType(InstanceFactory factory) {
        mappings.put(factory.definition.type, factory);
    }

    /** Registers the factory under each of its definition's bound types as well. */
    public void bindSecondaryTypes(InstanceFactory factory) {
        for (Object type : (Collection<?>) factory.definition.secondaryTypes) {
            mappings.put((KClass<?>) type, factory);
        }
    }
}
