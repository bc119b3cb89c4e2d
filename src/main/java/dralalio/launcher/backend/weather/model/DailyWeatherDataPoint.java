/*
 * One day of a forecast, as a record of time, lowest and highest temperature. fields() lists these
 * values in that order. The singleton $serializer encodes them as time, min_temperature and
 * max_temperature with one long and two double serializers. create then rebuilds the record from
 * the decoded values, in the same order.
 */
package dralalio.launcher.backend.weather.model;

import app.async.DataRecord;
import app.async.RecordSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;

/** Lowest and highest temperature in degrees Celsius of the day starting at time (epoch seconds). */
public final class DailyWeatherDataPoint extends DataRecord {
    public final long time;
    public final double minTemperature;
    public final double maxTemperature;

    public DailyWeatherDataPoint(long time, double minTemperature, double maxTemperature) {
        this.time = time;
        this.minTemperature = minTemperature;
        this.maxTemperature = maxTemperature;
    }

    @Override
    public Object[] fields() {
        return new Object[]{this.time, this.minTemperature, this.maxTemperature};
    }

    public static final class $serializer extends RecordSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.backend.weather.model.DailyWeatherDataPoint", new String[]{"time", "min_temperature", "max_temperature"},
                    new KSerializer[]{LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE});
        }

        @Override
        protected Object create(Object[] values) {
            // Index 1 goes to the minimum and index 2 to the maximum; the record keeps whatever
            // pair it is given, with no ordering check.
            return new DailyWeatherDataPoint((Long) values[0], (Double) values[1], (Double) values[2]);
        }
    }
}
