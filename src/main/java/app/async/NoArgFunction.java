package app.async;

import kotlin.jvm.functions.Function0;

/** A function of no arguments. */
public interface NoArgFunction extends Function0 {
}
