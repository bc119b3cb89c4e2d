package app.async;

import kotlin.reflect.KClass;

/** A module definition: the type it provides, the factory that makes it, and its kind. */
public final class BeanDefinition extends SurveyState {
    public final KClass<?> type;
    public final Definition factory;
    /** 1 keeps one instance for the container; any other kind makes a new one each time. */
    public final int kind;

    public BeanDefinition(KClass<?> type, Definition factory, int kind) {
        this.type = type;
        this.factory = factory;
        this.kind = kind;
    }
}
