package app.async;

/** Fixed text in a TextBuilder. */
public final class Literals {
    private Literals() {
    }

    public static void appendLiteral(TextBuilder builder, String text) {
        builder.tokens.add(new TextBuilder.Literal(text));
    }
}
