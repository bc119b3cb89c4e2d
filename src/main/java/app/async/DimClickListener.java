package app.async;

import android.view.View;

/** A click on a dialog's dim: dismisses the dialog when it allows it. */
public final class DimClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialog dialog;

    public DimClickListener(int kind, BottomSheetDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.canDismiss() && !dialog.hiding) {
            dialog.dismiss();
        }
    }
}
