package app.async;

import kotlin.text.StringsKt;

/** String checks. */
public final class EoRSFY93d3IxefXF {
    private EoRSFY93d3IxefXF() {
    }

    /** Whether the text contains the other text. */
    public static boolean J5MgL6InhioXpQ8Gg7EQFc(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean Rp0TExiF0JwHcPYpSZYPtSubNF9(String text) {
        return Texts.isBlank(text);
    }
}
