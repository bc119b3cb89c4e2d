package app.async;

import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.reflect.KClass;

/** A module: the definitions registered into it, by every type they are bound to. */
public final class ZH9gVnlPWPpyf {
    public final LinkedHashMap<KClass<?>, GbgcUbnhF85UVef> mappings = new LinkedHashMap<>();

    /** Registers the factory under its definition's own type. */
    public void f1TKXhae9YknTa2iGjtP(GbgcUbnhF85UVef factory) {
        mappings.put(factory.definition.type, factory);
    }

    /** Registers the factory under each of its definition's bound types as well. */
    public void bindSecondaryTypes(GbgcUbnhF85UVef factory) {
        for (Object type : (Collection<?>) factory.definition.iGbHigVpAn5cwST1) {
            mappings.put((KClass<?>) type, factory);
        }
    }
}
