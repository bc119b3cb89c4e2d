/*
 * Joins a separate supplier, accumulator, combiner and finisher into one stream collector by way
 * of Collector.of.
 */
package app.async;

import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collector;

public final class CollectorUtils {
    private CollectorUtils() {
    }

    /**
     * Collector.of throws NullPointerException when any part, or the characteristics array, is
     * null.
     */
    public static Collector createCollector(Supplier supplier, BiConsumer accumulator, BinaryOperator combiner,
            Function finisher, Collector.Characteristics[] characteristics) {
        return Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }

    /**
     * Passes its arguments straight on to createCollector.
     */
    public static Collector buildCollector(Supplier supplier, BiConsumer accumulator, BinaryOperator combiner,
            Function finisher, Collector.Characteristics[] characteristics) {
        return createCollector(supplier, accumulator, combiner, finisher, characteristics);
    }
}
