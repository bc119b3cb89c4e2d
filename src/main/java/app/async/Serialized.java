package app.async;

/** A constant with the code or name it is stored and joined under. */
public interface Serialized {
    Object getSerialized();
}
