package app.async;

import android.widget.TextView;

/** Reads the text of a text view. */
public final class TextReader {
    private TextReader() {
    }

    /** The view's text as a String; no text reads as "". */
    public static String readText(TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString();
    }
}
