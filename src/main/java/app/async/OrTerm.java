package app.async;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Names the fields a parser expects, as alternatives. */
public final class OrTerm implements Function0 {
    public final List<String> options;

    public OrTerm(List<String> options) {
        this.options = options;
    }

    @Override
    public Object invoke() {
        return String.join(" or ", options);
    }
}
