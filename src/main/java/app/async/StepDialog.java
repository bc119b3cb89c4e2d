package app.async;

import android.content.Context;
import android.view.View;

/** Builds onboarding tips: each is a StepView whose dismissal its owner hears. */
public final class StepDialog {
    public final DialogOwner owner;
    public final DialogArgs args;

    public StepDialog(DialogOwner owner, DialogArgs args) {
        this.owner = owner;
        this.args = args;
    }

    /** A tip with the title, optional subtitle, button and icon; mode is the dialog's mode. */
    public static StepView create(StepDialog factory, DialogHost host, int titleRes, CharSequence subtitle, int buttonRes, int iconRes, View.OnClickListener action, int mode) {
        Context context = host.getContainer().getContext();
        return new StepView(host, factory.args, factory.owner, mode, context.getText(titleRes), subtitle, context.getText(buttonRes), iconRes, action);
    }
}
