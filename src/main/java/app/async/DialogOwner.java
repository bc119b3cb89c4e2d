package app.async;

/** Told when one of its dialogs is dismissed. */
public interface DialogOwner {
    void onDialogDismissed(BaseDialog dialog);
}
