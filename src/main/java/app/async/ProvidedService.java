package app.async;

import android.content.Context;

/** The service the application component shares; it keeps the context it was made with. */
public final class ProvidedService {
    public final Context context;

    public ProvidedService(Context context) {
        this.context = context;
    }
}
