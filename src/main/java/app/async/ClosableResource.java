package app.async;

import java.io.Closeable;

/** A resource to close when done with it. */
public interface ClosableResource extends Closeable {
}
