/*
 * Receives a RefreshRequest carrying the key of the changed setting.
 */
package app.async;

public interface RefreshListener {
    void refresh(RefreshRequest request);
}
