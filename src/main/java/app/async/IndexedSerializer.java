/*
 * Serializes a fixed-length list of strings by delegating to the standard string-list serializer,
 * and checks the length on both write and read. The descriptor is the list's own, so the encoded
 * form is a plain string list.
 */
package app.async;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer of a tuple of exactly size strings, encoded as a list indexed 0 to size - 1. */
public final class IndexedSerializer implements KSerializer {
    public final int size;
    private final KSerializer list = BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);

    public IndexedSerializer(int size) {
        this.size = size;
    }

    private List checked(List values) {
        // A mismatch in either direction fails. With size 3, a list of two strings throws
        // "Expected 3 values, got 2".
        if (values.size() != this.size) {
            throw new SerializationException("Expected " + this.size + " values, got " + values.size());
        }
        return values;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.list.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.list.serialize(encoder, checked((List) value));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The length is checked only after the whole list is decoded, so input of the wrong length
        // fails rather than being truncated or padded.
        return checked((List) this.list.deserialize(decoder));
    }
}
