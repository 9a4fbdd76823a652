/*
 * The held reference starts null, becomes the task's Future through setFuture, and ends at
 * FINISHED or DISPOSED, two sentinel tasks compared only by identity. setFuture and dispose race
 * through compare-and-set, and whichever runs second sees the other's outcome.
 */
package scheduler;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a task and the Future running it; disposing cancels that Future,
 * interrupting it unless the disposing thread is the one running the task.
 */
public abstract class AtomicDisposable extends AtomicReference<Future<?>>
implements Disposable {

    private static final long serialVersionUID = 1811839108042568751L;

    public final Runnable task;
    /**
     * The thread that runs the task, while it runs.
     */
    public Thread runner;

    public static final FutureTask<Void> FINISHED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);
    public static final FutureTask<Void> DISPOSED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

    public AtomicDisposable(Runnable task) {
        this.task = task;
    }

    public final void setFuture(Future<?> f) {
        Future<?> o;
        for (;;) {
            o = get();

            if (o == FINISHED) {
                break;
            }

            if (o == DISPOSED) {
                // Disposed before the Future arrived: cancel it here, since dispose found null and
                // had nothing to cancel.
                f.cancel(runner != Thread.currentThread());
                break;
            }

            // A failed swap means another thread changed the state; the loop re-reads it.
            if (compareAndSet(o, f)) {
                break;
            }
        }
    }


    @Override
    public final void dispose() {
        Future<?> f = get();
        if (f != FINISHED && f != DISPOSED) {
            // Only the thread whose swap succeeds cancels, so the Future is cancelled at most
            // once.
            if (compareAndSet(f, DISPOSED)) {
                if (f != null) {
                    f.cancel(runner != Thread.currentThread());
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> f = get();
        return f == FINISHED || f == DISPOSED;
    }
}
