package app.async;

import android.view.inputmethod.InputMethodManager;

/** Something whose window can hide the soft keyboard. */
public interface InputHost {
    InputMethodManager getInputMethodManager();
}
