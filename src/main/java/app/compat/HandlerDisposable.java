/*
 * Cancels a posted runnable by removing it from a dispatcher's handler when disposed.
 */
package app.compat;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final AndroidHandlerDispatcher handler;
    public final Runnable runnable;

    public HandlerDisposable(AndroidHandlerDispatcher handlerDispatcher, Runnable runnable) {
        this.handler = handlerDispatcher;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        // Removes every pending post of this exact runnable from the handler; other runnables on
        // the same handler stay queued.
        this.handler.handler.removeCallbacks(this.runnable);
    }
}
