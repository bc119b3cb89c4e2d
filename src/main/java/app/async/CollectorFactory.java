/*
 * Builds a public Collector from supplier, accumulator, combiner and finisher objects chosen by
 * index. The static initializer passes other index mixes to two CollectorUtils helpers and
 * discards what they return.
 */
package app.async;

import java.util.stream.Collector;

public abstract class CollectorFactory {
    public static final Collector collector = Collector.of(new CollectorSupplier(0),
            new CollectorAccumulator(0), new CollectorCombiner(1), new CollectorFinisher(1));

    static {
        CollectorUtils.createCollector(new CollectorSupplier(1), new CollectorAccumulator(1),
                new CollectorCombiner(2), new CollectorFinisher(2), new Collector.Characteristics[0]);
        CollectorUtils.buildCollector(new CollectorSupplier(2), new CollectorAccumulator(2),
                new CollectorCombiner(0), new CollectorFinisher(0), new Collector.Characteristics[0]);
    }
}
