package app.async;

/** A container whose children an OrientationHelper tracks in a ChildTable. */
public interface ChildContainer {
}
