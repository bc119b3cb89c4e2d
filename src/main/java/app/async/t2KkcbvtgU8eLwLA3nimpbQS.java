package app.async;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Turns a Java class into the Kotlin class that module definitions are keyed by. */
public final class t2KkcbvtgU8eLwLA3nimpbQS {
    private t2KkcbvtgU8eLwLA3nimpbQS() {
    }

    public static KClass<?> f1TKXhae9YknTa2iGjtP(Class<?> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
