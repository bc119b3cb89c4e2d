package app.async;

import android.content.Context;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

/**
 * Where dialogs show: their views go into the container. context is the StepDialog factory that
 * onboarding builds its tips with.
 */
public final class DialogHost implements InputHost {
    public final Object context;
    public final ViewGroup container;

    public DialogHost(ViewGroup container, StepDialog context) {
        this.container = container;
        this.context = context;
    }

    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) container.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
