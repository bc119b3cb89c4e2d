package app.async;

import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners of the app model, in registration order. */
public final class ModelListeners {
    public final CopyOnWriteArrayList<ModelListener> list = new CopyOnWriteArrayList<>();
}
