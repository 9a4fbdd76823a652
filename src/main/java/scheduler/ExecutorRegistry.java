package scheduler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The executors that ScheduledExecutorWorker registers while registration is enabled.
 * Nothing here purges them, so registration is off unless a caller turns it on.
 */
public final class ExecutorRegistry {
    public static volatile boolean enabled;

    public static final Map<ScheduledThreadPoolExecutor, ScheduledExecutorService> registry = new ConcurrentHashMap<>();

    private ExecutorRegistry() {
    }
}
