package app.async;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

/** A lifecycle owner's store of values by key, each made by the factory on first request. */
public final class OwnerComponent {
    public final String key;
    public final HashMap<String, Object> store = new HashMap<>();
    public final Function0 factory;

    public OwnerComponent(String key, Function0 factory) {
        this.key = key;
        this.factory = factory;
    }
}
