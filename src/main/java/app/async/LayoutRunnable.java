package app.async;

/** Opens a BottomSheetDialog's sheet, expanded, on the animation frame after its first layout. */
public final class LayoutRunnable implements Runnable {
    public final int kind;
    public final BottomSheetDialog dialog;

    public LayoutRunnable(int kind, BottomSheetDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.animateHide(true);
    }
}
