package app.async;

/** Registers a definition into a module with a single-instance factory. */
public final class eDhSqsSkX7zG0 {
    private eDhSqsSkX7zG0() {
    }

    public static GbgcUbnhF85UVef nLIQh9qXepxFAWQNBV(u6I2QsCrb5s98Zr1J3dmx3xkR definition, ZH9gVnlPWPpyf module) {
        GbgcUbnhF85UVef factory = new GbgcUbnhF85UVef(definition, 0);
        module.f1TKXhae9YknTa2iGjtP(factory);
        return factory;
    }
}
