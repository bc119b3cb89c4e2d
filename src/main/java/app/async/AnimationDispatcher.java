package app.async;

import kotlin.jvm.functions.Function1;

/** Makes the animators that dialogs start: speed picks the duration, setup adds the properties. */
public final class AnimationDispatcher {
    public final long frameMillis;

    public AnimationDispatcher(long frameMillis) {
        this.frameMillis = frameMillis;
    }

    public ScaleAnimator dispatch(int speed, Function1 setup) {
        ScaleAnimator animator = new ScaleAnimator(speed * frameMillis);
        setup.invoke(animator);
        return animator;
    }
}
