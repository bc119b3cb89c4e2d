/*
 * Forwards the descriptor, serialize and deserialize calls unchanged to one KSerializer fixed at
 * construction, so a subclass only chooses which serializer to wrap.
 */
package app.async;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A serializer that hands every call on to a library serializer. */
public abstract class DelegatingSerializer implements KSerializer {
    /**
     * It is never checked for null, so a null passed in fails at the first call.
     */
    private final KSerializer serializer;

    protected DelegatingSerializer(KSerializer serializer) {
        this.serializer = serializer;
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
