/*
 * The constructor fills the inherited sheetLayout with the icon, title, optional subtitle and
 * button text. The button runs the caller's action first and then dismisses the sheet unless it is
 * already hiding. canDismiss always returns true, so SheetCallback dismisses the sheet once it is
 * swiped hidden.
 */
package app.async;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/** An onboarding tip in a bottom sheet: icon, title, subtitle and a button that runs the action. */
public final class StepView extends BottomSheetDialog {
    public final int iconRes;
    public final View.OnClickListener action;

    public StepView(DialogHost host, DialogArgs args, DialogOwner owner, int mode, CharSequence title, CharSequence subtitle, CharSequence buttonText, int iconRes, View.OnClickListener action) {
        super(host, args, owner, mode, true);
        this.iconRes = iconRes;
        this.action = action;
        ((ImageView) sheetLayout.findViewById(R.id.sheet_icon)).setImageResource(iconRes);
        ((TextView) sheetLayout.findViewById(R.id.sheet_title)).setText(title);
        TextView subtitleView = (TextView) sheetLayout.findViewById(R.id.sheet_subtitle);
        subtitleView.setText(subtitle);
        // A null subtitle uses GONE so it takes no space; an empty but non-null one stays visible.
        subtitleView.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
        Button button = (Button) sheetLayout.findViewById(R.id.sheet_button);
        button.setText(buttonText);
        button.setOnClickListener(v -> {
            action.onClick(v);
            // Skipping dismiss while hiding keeps a sheet that is already closing from being
            // dismissed twice.
            if (!hiding) {
                dismiss();
            }
        });
    }

    @Override
    public boolean canDismiss() {
        return true;
    }
}
