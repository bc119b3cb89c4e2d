package app.async;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Steps that add choices, single characters and optional sections to a TextBuilder. */
public final class BuilderOps {
    private BuilderOps() {
    }

    /** Adds the part that main builds; when parsing, the parts that alternatives build are accepted too. */
    public static void applyIf(TextBuilder builder, Function1[] alternatives, Function1 main) {
        List<TextBuilder> others = new ArrayList<>();
        for (Function1 alternative : alternatives) {
            others.add(build(alternative));
        }
        builder.tokens.add(new TextBuilder.Choice(build(main), others));
    }

    public static void appendChar(TextBuilder builder, char c) {
        Literals.appendLiteral(builder, String.valueOf(c));
    }

    /** Adds the section that block builds, written as ifZero when all of its values are zero. */
    public static void appendWith(TextBuilder builder, String ifZero, Function1 block) {
        builder.tokens.add(new TextBuilder.Optional(ifZero, build(block)));
    }

    private static TextBuilder build(Function1 block) {
        TextBuilder part = new TextBuilder();
        block.invoke(part);
        return part;
    }
}
