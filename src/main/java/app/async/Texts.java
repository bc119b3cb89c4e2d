/*
 * Holds string helpers that append a long, test whether text is all whitespace, and set a survey
 * screen's title while returning a second resource text.
 */
package app.async;

public final class Texts {
    private Texts() {
    }

    public static String appendLong(String text, long value) {
        return text + value;
    }

    public static boolean isBlank(CharSequence text) {
        // Empty text has no characters to test, so it counts as blank.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Sets the screen's title from titleRes and gives the text of textRes. */
    public static CharSequence formatText(StringResources strings, int titleRes, SurveyScreen screen, int textRes) {
        // The title is set as a side effect, and only the second text is returned.
        screen.setTitle(strings.getText(titleRes));
        return strings.getText(textRes);
    }
}
