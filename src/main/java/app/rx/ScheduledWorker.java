package app.rx;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * A disposable worker that runs scheduled tasks.
 */
public abstract class ScheduledWorker implements Disposable {

    /**
     * Schedules the given task on this worker.
     *
     * @param handler the task to run
     * @param unit    the time unit
     * @return a Disposable
     */
    public abstract Disposable schedule(ScheduledRunnable handler, TimeUnit unit);
}
