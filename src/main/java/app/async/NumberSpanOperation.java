package app.async;

import java.util.List;

/** Reads one run of digits and hands its parts to the consumers in order. */
public final class NumberSpanOperation implements ParserOperation {
    public final List consumers;

    public NumberSpanOperation(List consumers) {
        this.consumers = consumers;
    }

    @Override
    public String toString() {
        return "span" + consumers;
    }
}
