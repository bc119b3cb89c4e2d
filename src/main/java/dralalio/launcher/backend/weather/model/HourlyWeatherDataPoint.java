/*
 * One hourly forecast point. fields() gives time, then temperature, and the singleton $serializer
 * writes them as time (long) and temperature (double). create rebuilds the record from the decoded
 * values in that same order.
 */
package dralalio.launcher.backend.weather.model;

import app.async.DataRecord;
import app.async.RecordSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;

/** Temperature in degrees Celsius for the hour starting at time (epoch seconds). */
public final class HourlyWeatherDataPoint extends DataRecord {
    public final long time;
    public final double temperature;

    public HourlyWeatherDataPoint(long time, double temperature) {
        this.time = time;
        this.temperature = temperature;
    }

    @Override
    public Object[] fields() {
        return new Object[]{this.time, this.temperature};
    }

    public static final class $serializer extends RecordSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint", new String[]{"time", "temperature"},
                    new KSerializer[]{LongSerializer.INSTANCE, DoubleSerializer.INSTANCE});
        }

        @Override
        protected Object create(Object[] values) {
            // The boxed values are unboxed to the constructor's primitives; the casts rely on the
            // serializer array giving a Long at index 0 and a Double at index 1.
            return new HourlyWeatherDataPoint((Long) values[0], (Double) values[1]);
        }
    }
}
