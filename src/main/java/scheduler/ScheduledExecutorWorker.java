/*
 * Owns a one-thread ScheduledExecutorService from the given ThreadFactory and submits wrapped
 * tasks to it. scheduleActual also serves callers with their own CompositeDisposable, so a task
 * can be cancelled through that tracker; schedule passes none. Once disposed, the executor is shut
 * down and schedule returns EmptyDisposable.
 */
package scheduler;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import app.rx.ScheduledRunnable;
import app.rx.ScheduledWorker;

/**
 * A worker that submits tasks to its own single-thread executor service.
 */
public class ScheduledExecutorWorker extends ScheduledWorker {

    public final ScheduledExecutorService executor;

    public volatile boolean shutdown;

    public ScheduledExecutorWorker(ThreadFactory threadFactory) {
        boolean retryRegistration = ExecutorRegistry.enabled;
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, threadFactory);
        // When ExecutorRegistry is enabled, the executor is recorded in its registry with itself
        // as both key and value.
        if (ExecutorRegistry.enabled && exec instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor ex = (ScheduledThreadPoolExecutor) exec;
            ExecutorRegistry.registry.put(ex, exec);
        }
        executor = exec;
    }

    @Override
    public final Disposable schedule(ScheduledRunnable runnable, TimeUnit unit) {
        if (shutdown) {
            return EmptyDisposable.INSTANCE;
        }

        return scheduleActual(runnable, unit, null);
    }

    /**
     * Wraps the task, adds it to the given tracker if there is one, and submits it.
     * Returns the wrapped task; it is not submitted if the tracker refuses it.
     */
    public final ScheduledTask scheduleActual(ScheduledRunnable run, TimeUnit unit, CompositeDisposable parent) {
        ScheduledTask task = new ScheduledTask(run, parent);

        if (parent != null) {
            // add returns false when the tracker is already disposed; the task is then returned
            // without being submitted.
            if (!parent.add(task)) {
                return task;
            }
        }

        ScheduledExecutorService executor = this.executor;
        try {
            Future<?> future;
            // The cast picks the submit(Callable) overload; the resulting Future is then handed to
            // the task.
            future = executor.submit((Callable<Object>)task);
            task.setFuture(future);
        } catch (RejectedExecutionException ex) {
            // On rejection, such as after shutdown, the task leaves its tracker and is disposed,
            // the error goes to RxJavaPlugins.onError, and the unsubmitted task is still returned.
            if (parent != null) {
                if (parent.delete(task)) {
                    task.dispose();
                }
            }
            RxJavaPlugins.onError(ex);
        }
        return task;
    }

    @Override
    public final void dispose() {
        if (!shutdown) {
            shutdown = true;
            // shutdownNow interrupts the running task and drops queued ones.
            executor.shutdownNow();
        }
    }

    @Override
    public final boolean isDisposed() {
        return shutdown;
    }

}
