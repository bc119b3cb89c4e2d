package app.async;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    /**
     * A message with a button under it that dismisses the dialog. The int before the button text
     * is the option mask of the caller (6 in the app).
     */
    public static android.view.View createMessageView(android.content.Context context, int messageRes,
            DialogBuilder dialog, int defaults, int buttonRes) {
        android.widget.LinearLayout layout = new android.widget.LinearLayout(context);
        layout.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.TextView message = new android.widget.TextView(context);
        message.setText(context.getText(messageRes));
        layout.addView(message);
        android.widget.Button button = new android.widget.Button(context);
        button.setText(context.getText(buttonRes));
        button.setOnClickListener(v -> dialog.dismiss());
        layout.addView(button);
        return layout;
    }

    /** Adds the message as the screen's body (with its option mask) and gives the button text. */
    public static CharSequence buildMessage(StringResources strings, int messageRes, SurveyScreen screen, int mask, int buttonRes) {
        SurveyLayout.addBody(screen, strings.getText(messageRes), mask);
        return strings.getText(buttonRes);
    }
}
