package app.async;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

/** Serializer of a singleton: an empty structure under the serial name, decoded to the instance. */
public final class SingletonSerializer extends DelegatingSerializer {
    public SingletonSerializer(String serialName, Object instance, Annotation[] annotations) {
        super(new ObjectSerializer(serialName, instance, annotations));
    }
}
