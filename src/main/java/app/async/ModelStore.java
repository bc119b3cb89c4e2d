package app.async;

import java.util.HashMap;

/** Keeps the models of an owner by key. */
public final class ModelStore extends HashMap<String, Object> {
}
