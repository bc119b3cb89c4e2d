package app.async;

public interface Marker {
}
