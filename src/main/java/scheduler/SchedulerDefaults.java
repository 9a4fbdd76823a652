package scheduler;

import java.util.concurrent.ThreadFactory;

/**
 * Shared objects of the cached worker pool: the thread factory of the runner's eviction executor
 * and the worker handed out once the runner is disposed (already shut down, so it refuses tasks).
 */
public final class SchedulerDefaults {
    public static final ThreadFactory threadFactory = new RxThreadFactory("RxCachedWorkerPoolEvictor");

    public static final ThreadWorker disposedWorker = new ThreadWorker(new RxThreadFactory("RxCachedThreadSchedulerShutdown"));

    static {
        disposedWorker.dispose();
    }

    private SchedulerDefaults() {
    }
}
