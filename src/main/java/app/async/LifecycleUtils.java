/*
 * Hands out state tied to an owner or an activity. resolve caches one factory-made value per key
 * in an OwnerComponent's store. getScope keeps one coroutine scope per activity in a weak map,
 * builds it on first request, and registers a callback that drops the entry and cancels the scope
 * once that activity is destroyed.
 */
package app.async;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

/** Coroutine scopes tied to a lifecycle. */
public final class LifecycleUtils {
    /**
     * Weak keys let a destroyed activity be collected even if its entry was never removed. Reads
     * and writes happen under the LifecycleUtils class lock.
     */
    private static final WeakHashMap<Activity, CoroutineScope> scopes = new WeakHashMap<>();

    private LifecycleUtils() {
    }

    /** The owner's value under the key, made by its factory on first request and kept. */
    public static Object resolve(OwnerComponent owner, String key) {
        // Locking the store makes the check and the put one step, so concurrent callers for one
        // key run the factory once. containsKey, not a null test, means a null result is cached as
        // well.
        synchronized (owner.store) {
            if (!owner.store.containsKey(key)) {
                owner.store.put(key, owner.factory.invoke());
            }
            return owner.store.get(key);
        }
    }

    /** The activity's scope: it runs on the main thread and is cancelled when the activity is destroyed. */
    public static synchronized CoroutineScope getScope(Activity activity) {
        CoroutineScope scope = scopes.get(activity);
        if (scope == null) {
            Handler main = new Handler(Looper.getMainLooper());
            CoroutineScope created = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(ExecutorsKt.from(main::post)));
            scope = created;
            scopes.put(activity, created);
            activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(Activity destroyed) {
                    // getScope holds this same class lock while it touches the map, so the removal
                    // takes it too. cancel then runs outside the lock.
                    synchronized (LifecycleUtils.class) {
                        scopes.remove(destroyed);
                    }
                    CoroutineScopeKt.cancel(created, null);
                }

                @Override
                public void onActivityCreated(Activity a, Bundle state) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle state) {
                }
            });
        }
        return scope;
    }
}
