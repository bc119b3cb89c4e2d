package app.async;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import dralalio.launcher.R;

/**
 * A dialog shown in its host's container. It hears the container's first global layout, and
 * tells its owner when it is dismissed.
 */
public abstract class BaseDialog implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DialogHost owner;
    public final DialogArgs args;
    public final DialogOwner dialogOwner;
    public final LayoutInflater inflater;
    public final Object dispatcher;

    public BaseDialog(DialogHost owner, DialogArgs args, DialogOwner dialogOwner) {
        this.owner = owner;
        this.args = args;
        this.dialogOwner = dialogOwner;
        this.inflater = LayoutInflater.from(owner.getContainer().getContext());
        this.dispatcher = args.dispatcher;
        owner.getContainer().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public abstract int getMode();

    public abstract ViewGroup getSheetContainer();

    /** The sheet inside the container's root. */
    public ViewGroup findSheetLayout() {
        return (ViewGroup) getSheetContainer().findViewById(R.id.sheet_layout);
    }

    @Override
    public void onGlobalLayout() {
        owner.getContainer().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public void dismiss() {
        owner.getContainer().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        dialogOwner.onDialogDismissed(this);
    }
}
