/*
 * Pools idle ThreadWorker instances and evicts those idle longer than delayNanos. With a non-null
 * unit, the constructor starts a one-thread executor that calls run every delayNanos; run walks
 * the queue from the head, disposing each worker whose due time has passed, and stops at the first
 * not yet due, as workers are queued in release order with the same delay added.
 */
package scheduler;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Keeps idle workers in a queue and, when run periodically, disposes those
 * whose expiry time has passed.
 */
public final class ScheduledTaskRunner implements Runnable {
    public final long delayNanos;
    public final ConcurrentLinkedQueue<ThreadWorker> queue;
    public final CompositeDisposable compositeDisposable;
    public final ScheduledExecutorService executor;
    public final ThreadFactory threadFactory;
    public final ScheduledFuture<?> scheduledTask;

    public ScheduledTaskRunner(long delay, TimeUnit unit, ThreadFactory threadFactory) {
        // A null unit gives delay 0 and schedules no sweep, so queued workers stay until something
        // else calls run.
        this.delayNanos = unit != null ? unit.toNanos(delay) : 0L;
        this.queue = new ConcurrentLinkedQueue<>();
        this.compositeDisposable = new CompositeDisposable();
        this.threadFactory = threadFactory;
        ScheduledExecutorService executor;
        ScheduledFuture<?> scheduledTask;
        if (unit != null) {
            executor = Executors.newScheduledThreadPool(1, SchedulerDefaults.threadFactory);
            // For example 60 SECONDS becomes 60,000,000,000 ns: the first sweep runs 60 s after
            // construction, each later one 60 s after the previous finishes.
            scheduledTask = executor.scheduleWithFixedDelay(this, this.delayNanos, this.delayNanos, TimeUnit.NANOSECONDS);
        } else {
            executor = null;
            scheduledTask = null;
        }
        this.executor = executor;
        this.scheduledTask = scheduledTask;
    }

    @Override
    public final void run() {
        ConcurrentLinkedQueue<ThreadWorker> queue = this.queue;
        if (!queue.isEmpty()) {
            long nowNanoTime = System.nanoTime();
            for (ThreadWorker w : queue) {
                if (w.dueTimeNanos > nowNanoTime) {
                    break;
                }

                // remove succeeds for one caller only, so a worker polled by a DelayedWorker at
                // the same moment is not also disposed; delete then disposes it only if still
                // registered.
                if (queue.remove(w)) {
                    if (this.compositeDisposable.delete(w)) {
                        w.dispose();
                    }
                }
            }
        }
    }
}
