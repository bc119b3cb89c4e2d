package dralalio.launcher.backend.weather.model;

/** A forecast; its minutely, hourly and daily data points are serialized as lists. */
public final class WeatherForecast {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
