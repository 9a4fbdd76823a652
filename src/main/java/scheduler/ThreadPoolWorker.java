package scheduler;

import java.util.concurrent.ThreadFactory;

/**
 * One of the fixed workers an ExecutorPool hands tasks to, each with its own single-thread executor.
 */
public final class ThreadPoolWorker extends ScheduledExecutorWorker {
    public ThreadPoolWorker(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
