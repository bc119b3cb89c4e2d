package app.async;

/** The application's component: its service is made once from the context module. */
public final class AppComponent {
    public final ContextModule module;
    public final Provider provider;

    public AppComponent(ContextModule module) {
        this.module = module;
        this.provider = DoubleCheckProvider.of(module::provideService);
    }
}
