package app.async;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

/** Serializer of a list whose elements use the given serializer. */
public final class ElementListSerializer extends DelegatingSerializer {
    public ElementListSerializer(KSerializer element) {
        super(new ArrayListSerializer(element));
    }
}
