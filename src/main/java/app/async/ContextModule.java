package app.async;

import android.content.Context;

/** Provides the objects built from the application context. */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public ProvidedService provideService() {
        return new ProvidedService(context);
    }
}
