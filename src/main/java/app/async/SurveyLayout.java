package app.async;

/**
 * Adds parts to a SurveyScreen. The last int of each call is the caller's option mask (which
 * arguments it left at their defaults); the arguments given are used as they are.
 */
public final class SurveyLayout {
    public static final int ICON = 0;
    public static final int BODY = 1;
    public static final int BUTTON = 2;
    public static final int SECONDARY_BUTTON = 3;

    private SurveyLayout() {
    }

    /** One part of a screen: its kind, its value (a drawable id or a text) and its click. */
    public static final class Part {
        public final int kind;
        public final Object value;
        public final Object onClick;

        public Part(int kind, Object value, Object onClick) {
            this.kind = kind;
            this.value = value;
            this.onClick = onClick;
        }
    }

    public static void addIcon(SurveyScreen screen, int drawableRes, int mask) {
        screen.parts.add(new Part(ICON, drawableRes, null));
    }

    public static void addBody(SurveyScreen screen, CharSequence text, int mask) {
        screen.parts.add(new Part(BODY, text, null));
    }

    public static void addButton(SurveyScreen screen, CharSequence text, Object onClick, boolean outlined, boolean small, Object icon, int mask) {
        screen.parts.add(new Part(BUTTON, text, onClick));
    }

    public static void addSecondaryButton(SurveyScreen screen, CharSequence text, Object onClick, int mask) {
        screen.parts.add(new Part(SECONDARY_BUTTON, text, onClick));
    }
}
