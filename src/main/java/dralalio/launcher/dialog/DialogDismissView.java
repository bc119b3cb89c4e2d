package dralalio.launcher.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The dim behind a dialog's sheet; a click on it may dismiss the dialog. */
public class DialogDismissView extends View {
    public DialogDismissView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
