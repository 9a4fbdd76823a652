package scheduler;

import java.util.concurrent.ThreadFactory;

/**
 * Worker that records when it expires while idle in a ScheduledTaskRunner's queue.
 */
public final class ThreadWorker extends ScheduledExecutorWorker {

    /**
     * Time after which this idle worker is evicted, defaults to 0.
     */
    public long dueTimeNanos;

    /**
     * Starts due at 0; DelayedWorker sets the real expiry when the worker returns to the idle
     * queue.
     */
    public ThreadWorker(ThreadFactory threadFactory) {
        super(threadFactory);
        this.dueTimeNanos = 0L;
    }
}
