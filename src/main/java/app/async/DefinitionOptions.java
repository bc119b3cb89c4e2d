package app.async;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class DefinitionOptions {
    private DefinitionOptions() {
    }

    /**
     * Runs the options on the registered definition, then registers it in its module under the
     * bound types the options left on it.
     */
    public static KoinDefinition onOptions(KoinDefinition registered, Function1 options) {
        BeanDefinition definition = registered.factory.definition;
        options.invoke(definition);
        if (!((Collection<?>) definition.secondaryTypes).isEmpty()) {
            registered.module.bindSecondaryTypes(registered.factory);
        }
        return registered;
    }
}
