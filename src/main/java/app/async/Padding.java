package app.async;

import java.time.temporal.ChronoField;

/** The day of the month in a TextBuilder, zero-padded to a width. */
public final class Padding {
    private Padding() {
    }

    public static void pad(TextBuilder builder, int width) {
        builder.tokens.add(new TextBuilder.Number(ChronoField.DAY_OF_MONTH, width, 2));
    }
}
