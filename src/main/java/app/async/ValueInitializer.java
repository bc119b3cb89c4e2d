package app.async;

import kotlin.jvm.functions.Function0;

/** Makes the empty shared value store. */
public final class ValueInitializer implements Function0 {
    @Override
    public Object invoke() {
        return new SharedValue();
    }
}
