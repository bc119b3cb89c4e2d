/*
 * One callback that receives an input event and a second-click flag, returning a boolean.
 */
package app.async;

import android.view.InputEvent;

public interface ClickHandler {
    boolean onClick(InputEvent event, boolean secondClick);
}
