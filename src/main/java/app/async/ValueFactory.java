package app.async;

import kotlin.jvm.functions.Function0;

/** Makes the default gradient: transparent to half-opaque black, top to bottom. */
public final class ValueFactory implements Function0 {
    @Override
    public Object invoke() {
        return new GradientData(new int[]{0x00000000, 0x80000000}, new float[]{0f, 1f});
    }
}
