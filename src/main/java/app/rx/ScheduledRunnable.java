package app.rx;

import io.reactivex.disposables.Disposable;
import scheduler.ScheduledExecutorWorker;

/**
 * Wrapper class that holds a task's {@link Runnable} together with
 * the {@link ScheduledWorker} it runs on, and tracks the thread the task is executed by.
 */
public final class ScheduledRunnable implements Disposable, Runnable {

    public final Runnable task;

    public final ScheduledWorker worker;

    public Thread runThread;

    public ScheduledRunnable(Runnable task, ScheduledWorker worker) {
        this.task = task;
        this.worker = worker;
    }

    @Override
    public void run() {
        // Recorded so dispose can tell whether it is called from the task's own thread.
        runThread = Thread.currentThread();
        try {
            task.run();
        } finally {
            // Runs even when the task throws. runThread is cleared afterwards, so later dispose
            // calls go to the worker.
            dispose();
            runThread = null;
        }
    }

    @Override
    public void dispose() {
        // On its own thread an executor worker is shut down instead of disposed.
        if (runThread == Thread.currentThread() && worker instanceof ScheduledExecutorWorker) {
            ScheduledExecutorWorker w = (ScheduledExecutorWorker)worker;
            // The flag keeps the executor from being shut down twice.
            if (!w.shutdown) {
                w.shutdown = true;
                w.executor.shutdown();
            }
        } else {
            worker.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return worker.isDisposed();
    }
}
