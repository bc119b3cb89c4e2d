package app.async;

/** Owns the store that keeps its models. */
public interface StoreOwner {
    ModelStore getViewModelStore();
}
