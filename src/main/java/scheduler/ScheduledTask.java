package scheduler;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A task submitted by ScheduledExecutorWorker.scheduleActual: runs its runnable once and then leaves
 * the tracker (parent) it was added to.
 */
public final class ScheduledTask extends AtomicDisposable implements Callable<Object> {

    private static final long serialVersionUID = -6120223772001106981L;

    public final CompositeDisposable parent;

    public ScheduledTask(Runnable task, CompositeDisposable parent) {
        super(task);
        this.parent = parent;
    }

    @Override
    public Object call() {
        FutureTask<Void> f = FINISHED;
        runner = Thread.currentThread();
        try {
            task.run();
        } finally {
            lazySet(f);
            runner = null;
            if (parent != null) {
                parent.delete(this);
            }
        }
        return null;
    }
}
