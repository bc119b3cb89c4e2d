/*
 * A single callback, showPendingPrompts, taking no arguments and returning nothing.
 */
package app.async;

public interface PendingPromptsListener {
    void showPendingPrompts();
}
