package app.async;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Follows a BottomSheetDialog's sheet: the dim follows the slide, the first rest in an open state
 * runs the show queue, and a sheet swiped hidden is dismissed when the dialog allows it.
 */
public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetDialog dialog;

    public SheetCallback(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        if ((newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) && dialog.pendingShow) {
            dialog.runShowQueue();
        } else if (newState == BottomSheetBehavior.STATE_HIDDEN && !dialog.hiding && dialog.canDismiss()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSlide(View sheet, float slideOffset) {
        // Offsets run from -1 (hidden) to 0 (collapsed); open states keep the full dim.
        dialog.dimView.setAlpha(Math.max(0f, Math.min(1f, 1f + slideOffset)));
    }
}
