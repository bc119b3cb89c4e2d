/*
 * Writes a captured Bitmap as a PNG into an OutputStream as a two-argument suspend lambda. invoke
 * takes the stream and a continuation, create builds a fresh instance holding that stream, and
 * invokeSuspend does the compression.
 */
package app.async;

import android.graphics.Bitmap;

import java.io.OutputStream;

import kotlin.coroutines.Continuation;

public final class BitmapCompressor extends SuspendLambda implements SuspendFunction {

    /**
     * Set by create from its value argument and read by invokeSuspend as the target stream; it
     * stays null on an instance built directly by the constructor.
     */
    public Object stream;

    public final Bitmap bitmap;

    public BitmapCompressor(Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        BitmapCompressor compressor = new BitmapCompressor(bitmap, continuation);
        compressor.stream = value;
        return compressor;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        OutputStream stream = (OutputStream) value1;
        BitmapCompressor compressor = (BitmapCompressor) create((Continuation) value2, stream);
        ScopeHolder result = ScopeHolder.instance;
        // The value invokeSuspend returns is dropped, and invoke returns ScopeHolder.instance
        // either way.
        compressor.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        NullChecks.throwOnFailure(result);
        OutputStream stream = (OutputStream) this.stream;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        bitmap.compress(format, 100, stream);
        return ScopeHolder.instance;
    }
}
