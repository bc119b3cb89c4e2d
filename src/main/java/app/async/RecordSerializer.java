/*
 * Serializes and deserializes a record with kotlinx.serialization as a fixed sequence of elements
 * named in the constructor. Each element is encoded by the child serializer at the same index.
 * Deserializing collects decoded elements into an array by index and keeps a bitmask of the
 * indices that arrived; when every bit is set, the subclass's create builds the record from that
 * array. Serializing asks valuesOf for the fields in element order and writes each one with its
 * child serializer.
 */
package app.async;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Serializer of a DataRecord whose elements are all required, in the order of its fields. */
public abstract class RecordSerializer implements GeneratedSerializer {
    private final KSerializer[] children;
    private final PluginGeneratedSerialDescriptor descriptor;

    protected RecordSerializer(String serialName, String[] names, KSerializer[] children) {
        this.children = children;
        this.descriptor = new PluginGeneratedSerialDescriptor(serialName, this, names.length);
        for (String name : names) {
            // Passing false marks each element as not optional, which matches the all-required
            // mask check in deserialize.
            this.descriptor.addElement(name, false);
        }
    }

    /** Builds the record from its decoded fields. */
    protected abstract Object create(Object[] values);

    /** The fields to encode, in element order. */
    protected Object[] valuesOf(Object value) {
        return ((DataRecord) value).fields();
    }

    @Override
    public KSerializer[] childSerializers() {
        // Returns a copy, so callers cannot replace entries in the serializer's own array.
        return this.children.clone();
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(this.descriptor);
        Object[] values = new Object[this.children.length];
        int seen = 0;
        for (int index = input.decodeElementIndex(this.descriptor); index != CompositeDecoder.DECODE_DONE;
                index = input.decodeElementIndex(this.descriptor)) {
            // An index outside the names array means the input holds an element this record does
            // not declare.
            if (index < 0 || index >= values.length) {
                throw new UnknownFieldException(index);
            }
            values[index] = input.decodeSerializableElement(this.descriptor, index, this.children[index], values[index]);
            // Sets one bit per element index; a repeated index sets the same bit again, and its
            // later value overwrites the earlier one.
            seen |= 1 << index;
        }
        input.endStructure(this.descriptor);
        // For example, three elements give required 0b111; if only elements 0 and 2 arrived, seen
        // is 0b101 and a missing-field exception is thrown instead of calling create.
        int required = (1 << values.length) - 1;
        if (seen != required) {
            PluginExceptionsKt.throwMissingFieldException(seen, required, this.descriptor);
        }
        return create(values);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Object[] values = valuesOf(value);
        CompositeEncoder output = encoder.beginStructure(this.descriptor);
        for (int i = 0; i < values.length; i++) {
            output.encodeSerializableElement(this.descriptor, i, this.children[i], values[i]);
        }
        output.endStructure(this.descriptor);
    }
}
