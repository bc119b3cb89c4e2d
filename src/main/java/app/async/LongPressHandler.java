/*
 * Callback that is handed an input event and returns a boolean.
 */
package app.async;

import android.view.InputEvent;

public interface LongPressHandler {
    boolean onLongPress(InputEvent event);
}
