package scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A disposable task that runs its runnable on the calling thread and
 * records that thread while it runs.
 */
public final class ScheduledFutureTask extends AtomicDisposable implements Callable<Object> {

    private static final long serialVersionUID = 1811839108042568751L;

    @Override
    public final Object call() {
        FutureTask<Void> f = FINISHED;
        // Recorded so a dispose from inside the task does not interrupt its own thread.
        runner = Thread.currentThread();
        try {
            task.run();
        } finally {
            // Set in finally, so the task ends FINISHED even if run throws.
            lazySet(f);
            runner = null;
        }

        return null;
    }

    public ScheduledFutureTask(Runnable r) {
        super(r);
    }
}
