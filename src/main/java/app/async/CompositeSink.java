/*
 * Forwards each BufferedLoader call unchanged to the wrapped delegate and adds no loading logic of
 * its own. It also holds a FixedList built once from the constructor's list, which none of the
 * forwarding methods read.
 */
package app.async;

import java.util.List;

public final class CompositeSink implements BufferedLoader {
    public final BufferedLoader delegate;
    public final FixedList values;

    @Override
    public final long bufferedPosition() {
        return this.delegate.bufferedPosition();
    }

    @Override
    public final void reevaluateBuffer(long position) {
        this.delegate.reevaluateBuffer(position);
    }

    @Override
    public final boolean isLoading() {
        return this.delegate.isLoading();
    }

    @Override
    public final long nextLoadPosition() {
        return this.delegate.nextLoadPosition();
    }

    @Override
    public final boolean continueLoading(LoadRequest request) {
        return this.delegate.continueLoading(request);
    }

    public CompositeSink(BufferedLoader delegate, List list) {
        this.delegate = delegate;
        // The list is kept only in the values field, so later callers read it from there and not
        // through any loader call.
        this.values = FixedList.copyOf(list);
    }
}
