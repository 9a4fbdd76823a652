/*
 * Runs a task on a worker made for that one call. scheduleDirect gets a new worker from
 * createWorker, pairs it with the task in a ScheduledRunnable, hands that to the worker and
 * returns the wrapper as the task's handle.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15));
    }

    public Disposable scheduleNow(Runnable task) {
        // No delay value exists here; only the unit NANOSECONDS is passed on.
        return this.scheduleDirect(task, TimeUnit.NANOSECONDS);
    }

    /**
     * Creates the worker that runs tasks scheduled through this scheduler.
     */
    public abstract ScheduledWorker createWorker();

    public Disposable scheduleDirect(Runnable run, TimeUnit unit) {
        final ScheduledWorker w = this.createWorker();

        if (run == null) throw new NullPointerException("run is null");

        final ScheduledRunnable task = new ScheduledRunnable(run, w);
        w.schedule(task, unit);

        return task;
    }
}
