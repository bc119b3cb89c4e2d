/*
 * One minute of precipitation. fields() gives time, then precipitation, and the singleton
 * $serializer maps them to those two names with long and double serializers. create builds the
 * record back from the decoded values in the same order.
 */
package dralalio.launcher.backend.weather.model;

import app.async.DataRecord;
import app.async.RecordSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;

/** Precipitation in mm for the minute starting at time (epoch seconds). */
public final class MinutelyWeatherDataPoint extends DataRecord {
    public final long time;
    public final double precipitation;

    public MinutelyWeatherDataPoint(long time, double precipitation) {
        this.time = time;
        this.precipitation = precipitation;
    }

    @Override
    public Object[] fields() {
        return new Object[]{this.time, this.precipitation};
    }

    public static final class $serializer extends RecordSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint", new String[]{"time", "precipitation"},
                    new KSerializer[]{LongSerializer.INSTANCE, DoubleSerializer.INSTANCE});
        }

        @Override
        protected Object create(Object[] values) {
            // The indexes must follow the names array; moving precipitation ahead of time there
            // without changing these casts would fail with a ClassCastException.
            return new MinutelyWeatherDataPoint((Long) values[0], (Double) values[1]);
        }
    }
}
