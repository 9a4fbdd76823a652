/*
 * Runs actions on a shared ThreadPoolWorker but tracks them in workerTasks, which sits inside
 * tasks beside an empty composite; disposing this worker disposes tasks and with it every action
 * scheduled here, leaving the pool's other work alone.
 */
package scheduler;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

import app.rx.ScheduledRunnable;
import app.rx.ScheduledWorker;

/**
 * A worker that disposes all tasks when disposed
 */
public final class ScheduleWorker extends ScheduledWorker {

    public final ThreadPoolWorker pool;

    public final CompositeDisposable workerTasks;

    public final CompositeDisposable tasks;

    public volatile boolean disposed;

    public ScheduleWorker(ThreadPoolWorker pool) {
        this.pool = pool;
        CompositeDisposable tasks = new CompositeDisposable();
        CompositeDisposable workerTasks = new CompositeDisposable();
        this.workerTasks = workerTasks;
        CompositeDisposable tasks2 = new CompositeDisposable();
        tasks2.add(tasks);
        tasks2.add(workerTasks);
        this.tasks = tasks2;
    }

    @Override
    public final Disposable schedule(ScheduledRunnable task, TimeUnit unit) {
        // After dispose, nothing reaches the pool.
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }

        return pool.scheduleActual(task, unit, workerTasks);
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            // disposed is set before tasks.dispose, so schedule calls from then on return
            // EmptyDisposable instead of adding to a disposed composite.
            disposed = true;
            tasks.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

}
