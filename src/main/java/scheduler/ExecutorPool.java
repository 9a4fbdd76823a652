/*
 * Builds maxThreads ThreadPoolWorker instances eagerly from one ThreadFactory; zero gives an empty
 * array and a negative count throws NegativeArraySizeException.
 */
package scheduler;

import java.util.concurrent.ThreadFactory;

/**
 * Manages a fixed number of ThreadPoolWorker instances.
 */
public final class ExecutorPool {
    public final int size;
    public final ThreadPoolWorker[] workers;
    public long roundRobinIndex;

    public ExecutorPool(ThreadFactory threadFactory, int maxThreads) {
        this.size = maxThreads;
        this.workers = new ThreadPoolWorker[maxThreads];
        for (int i = 0; i < maxThreads; i++) {
            workers[i] = new ThreadPoolWorker(threadFactory);
        }
    }
}
