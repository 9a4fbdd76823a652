package app.map.compose;

import android.content.ComponentCallbacks;
import android.content.Context;

import effects.DisposableResult;
import lifecycle.MapLifecycleObserver;

/**
 * Gathers a map's lifecycle observer and component callbacks so one dispose call releases both.
 */
public final class LifecycleCallbacksDisposable implements DisposableResult {
    public final androidx.lifecycle.e0_2 lifecycle;
    public final androidx.lifecycle.j0 lifecycleObserver;
    public final Context context;
    public final ComponentCallbacks componentCallbacks;

    public LifecycleCallbacksDisposable(androidx.lifecycle.e0_2 lifecycle, MapLifecycleObserver lifecycleObserver, Context context, MapViewComponentCallbacks mapViewComponentCallbacks) {
        this.lifecycle = lifecycle;
        this.lifecycleObserver = lifecycleObserver;
        this.context = context;
        this.componentCallbacks = mapViewComponentCallbacks;
    }

    @Override
    public void dispose() {
        this.lifecycle.c(this.lifecycleObserver);
        // This must be the same context the callbacks were registered on, or unregistering has no
        // effect.
        this.context.unregisterComponentCallbacks(this.componentCallbacks);
    }
}
