/*
 * Undoes two registrations when disposed: the stored observer is removed from the stored
 * Lifecycle, and the stored callbacks are unregistered from the stored Context. All four objects
 * come from the constructor, so dispose acts on exactly the instances it was given.
 */
package app.map.compose;

import android.content.ComponentCallbacks;
import android.content.Context;

import effects.DisposableResult;
import lifecycle.MapLifecycleObserver;

public final class LifecycleCallbacksDisposable implements DisposableResult {
    public final androidx.lifecycle.Lifecycle lifecycle;
    public final androidx.lifecycle.LifecycleObserver lifecycleObserver;
    public final Context context;
    public final ComponentCallbacks componentCallbacks;

    public LifecycleCallbacksDisposable(androidx.lifecycle.Lifecycle lifecycle, MapLifecycleObserver lifecycleObserver, Context context, MapViewComponentCallbacks mapViewComponentCallbacks) {
        this.lifecycle = lifecycle;
        this.lifecycleObserver = lifecycleObserver;
        this.context = context;
        this.componentCallbacks = mapViewComponentCallbacks;
    }

    @Override
    public void dispose() {
        // Observer removal runs first, then callback unregistration; the caller must pass the same
        // objects it registered for either step to take effect.
        this.lifecycle.removeObserver(this.lifecycleObserver);
        this.context.unregisterComponentCallbacks(this.componentCallbacks);
    }
}
