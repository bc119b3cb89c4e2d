package app.async;

import kotlin.reflect.KClass;

/** A module definition: the type it provides, the factory that makes it, and its kind. */
public final class u6I2QsCrb5s98Zr1J3dmx3xkR extends SurveyState {
    public final KClass<?> type;
    public final Ivd3Wbfw86N0eHtqgjKXqxE factory;
    /** 1 keeps one instance for the container; any other kind makes a new one each time. */
    public final int kind;

    public u6I2QsCrb5s98Zr1J3dmx3xkR(KClass<?> type, Ivd3Wbfw86N0eHtqgjKXqxE factory, int kind) {
        this.type = type;
        this.factory = factory;
        this.kind = kind;
    }
}
