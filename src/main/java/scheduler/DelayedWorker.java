/*
 * Borrows a ThreadWorker from a ScheduledTaskRunner's idle queue, or creates one, and runs actions
 * on it while tracking them in its own CompositeDisposable. Disposing cancels only those actions
 * and puts the thread worker back in the queue with a new expiry, so the runner's sweep can evict
 * it if nobody reuses it in time.
 */
package scheduler;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.rx.ScheduledRunnable;
import app.rx.ScheduledWorker;

public final class DelayedWorker extends ScheduledWorker {

    public final ThreadWorker task;
    public final ScheduledTaskRunner scheduler;
    public final CompositeDisposable tasks;
    public final AtomicBoolean disposed = new AtomicBoolean();

    public DelayedWorker(ScheduledTaskRunner scheduler) {
        this.scheduler = scheduler;

        this.tasks = new CompositeDisposable();

        ThreadWorker w;
        CompositeDisposable d = scheduler.compositeDisposable;
        // A shut-down runner hands out the shared disposedWorker rather than starting a thread.
        if (d.isDisposed()) {
            w = SchedulerDefaults.disposedWorker;
        } else {
            ConcurrentLinkedQueue<ThreadWorker> q = scheduler.queue;
            for (;;) {
                if (q.isEmpty()) {
                    w = new ThreadWorker(scheduler.threadFactory);
                    d.add(w);
                    break;
                } else {
                    // poll can return null when another thread took the last worker after the
                    // isEmpty check, so the loop checks again.
                    w = q.poll();
                    if (w != null) {
                        break;
                    }
                }
            }
        }
        this.task = w;
    }

    @Override
    public final Disposable schedule(ScheduledRunnable action, TimeUnit delayTime) {
        CompositeDisposable tasks = this.tasks;
        if (tasks.isDisposed()) {
            return EmptyDisposable.INSTANCE;
        }
        return task.scheduleActual(action, delayTime, tasks);
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose return the worker, so this instance queues it
        // once.
        if (disposed.compareAndSet(false, true)) {
            tasks.dispose();

            // Return the worker to the runner's queue with a new expiry time
            ScheduledTaskRunner s = scheduler;
            long originalTime = s.delayNanos;
            ThreadWorker task = this.task;
            // With delayNanos of 60 seconds, the worker becomes evictable 60 seconds after
            // release.
            task.dueTimeNanos = System.nanoTime() + originalTime;
            s.queue.offer(task);
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }
}
