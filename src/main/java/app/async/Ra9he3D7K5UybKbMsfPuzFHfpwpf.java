package app.async;

/** A registered definition together with the module it was registered into. */
public final class Ra9he3D7K5UybKbMsfPuzFHfpwpf {
    public final ZH9gVnlPWPpyf module;
    public final GbgcUbnhF85UVef factory;

    public Ra9he3D7K5UybKbMsfPuzFHfpwpf(ZH9gVnlPWPpyf module, GbgcUbnhF85UVef factory) {
        this.module = module;
        this.factory = factory;
    }
}
