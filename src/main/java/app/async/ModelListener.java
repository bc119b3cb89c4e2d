/*
 * Declares a single callback that is passed an AppModel instance.
 */
package app.async;

public interface ModelListener {
    void onModelChanged(AppModel model);
}
