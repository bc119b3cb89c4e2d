/*
 * Identifies a font by an id and a variant, both of which must be non-empty. The font can be
 * turned into a file name, a pipe-joined string or a serialized structure, and Companion.parse
 * reverses the pipe-joined form. The nested $serializer writes and reads the two string fields and
 * treats the variant as optional with the default "regular". The deserializer rebuilds the font
 * through the seen-mask constructor, which applies the same non-empty checks.
 */
package dralalio.launcher.text;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.async.IntComparator;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import app.async.TextUtils;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class RemoteFont {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String variant;


    public final String fileName() {
        // For id "roboto" and variant "bold", this yields "roboto-bold.ttf".
        return this.id + "-" + this.variant + ".ttf";
    }

    @Override
    public final String toString() {
        // Companion.parse reads only the first two pipe-separated parts, so an id or variant that
        // contains a pipe does not survive this round trip.
        return this.id + '|' + this.variant;
    }

    public RemoteFont(String id, String variant) {
        this.id = id;
        this.variant = variant;
        // The checks run after assignment, and an empty id or variant rejects construction with
        // IllegalArgumentException.
        if (TextUtils.isEmpty(this.id)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (TextUtils.isEmpty(this.variant)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RemoteFont)) {
                return false;
            }

            RemoteFont font = (RemoteFont) other;
            // XOR with true negates the equality result, so a mismatch in id returns false.
            if (IntComparator.areEqual(this.id, font.id) ^ true) {
                return false;
            }

            if (IntComparator.areEqual(this.variant, font.variant) ^ true) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, combined with the multiplier 31. Both fields are
        // dereferenced here, so they must be non-null.
        int idHash = this.id.hashCode();
        int variantHash = this.variant.hashCode();
        return idHash * 31 + variantHash;
    }

    // Used by the serializer; bit 0 of seenMask marks "id" as read, bit 1 marks "variant".
    public RemoteFont(String id, int seenMask, String variant) {
        // A missing id means the required element was absent from the input, so the missing-field
        // error built from the descriptor is raised before any field is set.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // An absent variant takes the default "regular", which is the same value serialize omits.
        // An encoded default therefore decodes back to an equal font.
        if ((seenMask & 2) == 0) {
            this.variant = "regular";
        } else {
            this.variant = variant;
        }
        if (TextUtils.isEmpty(id)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (TextUtils.isEmpty(this.variant)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Defines two elements: index 0 "id" is required and index 1 "variant" is marked
            // optional. The decode loop and the encoder both rely on these indices.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("dralalio.launcher.text.RemoteFont", INSTANCE, 2);
            generated.addElement("id", false);
            generated.addElement("variant", true);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both elements are plain strings, so one serializer instance fills both slots.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final RemoteFont deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String id = null;
            String variant = null;
            boolean reading = true;
            int seenMask = 0;

            while (reading) {
                // The decoder returns -1 when no elements remain. Fields may arrive in any order,
                // and a repeated field overwrites the earlier value.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }

                        variant = composite.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                    } else {
                        id = composite.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            composite.endStructure(descriptor);
            // seenMask records which fields were present, so the constructor can reject a missing
            // id and default a missing variant. For input that carries only "id", seenMask is 1.
            return new RemoteFont(id, seenMask, variant);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (RemoteFont) value);
        }

        public final void serialize(Encoder encoder, RemoteFont font) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, font.id);
            boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor, 1);
            String variant = font.variant;
            // "regular" is the default variant and is only written when defaults are encoded
            if (encodeDefaults || !IntComparator.areEqual(variant, "regular")) {
                composite.encodeStringElement(descriptor, 1, variant);
            }

            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public static RemoteFont parse(String text) {
            // Only the first two pieces are used: "roboto|bold" gives id "roboto" and variant
            // "bold". The constructor still applies its non-empty checks.
            List parts = TextUtils.split(text, new String[]{"|"});
            String id = (String) parts.get(0);
            String variant = (String) parts.get(1);
            return new RemoteFont(id, variant);
        }
    }
}
