/*
 * A coroutine block that calls setStep on the activity's wallpaper loader. invoke makes a fresh
 * copy tied to the given completion through create, then runs that copy's invokeSuspend at once
 * with Unit and returns Unit.
 */
package app.async;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WallpaperCollectionContinuation extends SuspendBlock implements Function2 {

    public final WallpaperCollectionActivity activity;

    public WallpaperCollectionContinuation(WallpaperCollectionActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The scope value is not kept; each copy carries over only the activity reference.
        return new WallpaperCollectionContinuation(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scopeObject, Object completionObject) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        WallpaperCollectionContinuation continuation = (WallpaperCollectionContinuation) create((Continuation) completionObject, scope);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        NullChecks.checkNotFailed(result);
        // Moves the loader back to the step its state starts from.
        WallpaperLoader loader = this.activity.loader;
        (loader == null ? null : loader).setStep(0, (loader == null ? null : loader).state.initialStep);
        return Unit.INSTANCE;
    }
}
