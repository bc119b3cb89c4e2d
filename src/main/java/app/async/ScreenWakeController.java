/*
 * Declares no members of its own; ServiceFactory creates one for index 19.
 */
package app.async;

public final class ScreenWakeController implements WakeListener {
}
