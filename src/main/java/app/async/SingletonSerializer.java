package app.async;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

/** Serializer of a singleton: an empty structure under the serial name, decoded to the instance. */
public final class SingletonSerializer implements KSerializer {
    private final KSerializer serializer;

    public SingletonSerializer(String serialName, Object instance, Annotation[] annotations) {
        this.serializer = new ObjectSerializer(serialName, instance, annotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.serializer.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return this.serializer.deserialize(decoder);
    }
}
