package app.async;

import kotlin.jvm.functions.Function1;

/** A one-argument function; it can stand wherever a Kotlin Function1 is expected. */
public interface Definition extends Function1<Object, Object> {
    Object f1TKXhae9YknTa2iGjtP(Object o);

    @Override
    default Object invoke(Object o) {
        return f1TKXhae9YknTa2iGjtP(o);
    }
}
