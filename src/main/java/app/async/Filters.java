package app.async;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** The key a definition's bound types are listed under: the Kotlin class of a Java class. */
public final class Filters {
    private Filters() {
    }

    public static KClass<?> of(Class<?> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
