package app.async;

/** Hands the extras a model factory reads when it creates a model for this owner. */
public interface ExtrasOwner {
    ExtrasMap buildExtras();
}
