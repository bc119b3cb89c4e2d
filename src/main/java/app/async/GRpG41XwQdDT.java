package app.async;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class GRpG41XwQdDT {
    private GRpG41XwQdDT() {
    }

    /**
     * Runs the options on the registered definition, then registers it in its module under the
     * bound types the options left on it.
     */
    public static Ra9he3D7K5UybKbMsfPuzFHfpwpf P1KcHk0c3sWxCS8PfQbCdy(
            Ra9he3D7K5UybKbMsfPuzFHfpwpf registered, Function1 options) {
        u6I2QsCrb5s98Zr1J3dmx3xkR definition = registered.factory.definition;
        options.invoke(definition);
        if (!((Collection<?>) definition.iGbHigVpAn5cwST1).isEmpty()) {
            registered.module.bindSecondaryTypes(registered.factory);
        }
        return registered;
    }

    /** Fails with IllegalArgumentException when the argument check is false. */
    public static void nLIQh9qXepxFAWQNBV(boolean check) {
        if (!check) {
            throw new IllegalArgumentException();
        }
    }
}
