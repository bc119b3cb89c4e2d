package app.async;

/**
 * Adds a single change callback to the BaseListener contract.
 */
public interface OnChangeListener extends BaseListener {
    void onChange(ChangeEvent event);
}
