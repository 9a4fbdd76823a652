package scheduler;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import text.ComposerUtils;

/**
 * ThreadFactory that names threads after a prefix and a counter and creates
 * daemon threads with the given priority.
 */
public final class RxThreadFactory extends AtomicLong implements ThreadFactory {

    private static final long serialVersionUID = -7789753024099756196L;

    public final String prefix;
    public final int priority;
    public final boolean daemon;
    @Override
    public final Thread newThread(Runnable r) {
        // Names count from 1 per factory, for example io-1, io-2.
        String name = prefix + '-' + incrementAndGet();
        Thread t;
        // The daemon flag only chooses WatchdogThread, which runs r in mode 0, or a plain Thread.
        if (daemon) {
            WatchdogThread wd = new WatchdogThread(r, name);
            t = wd;
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(priority);
        // Every thread is daemon, whatever the flag passed in.
        t.setDaemon(true);
        return t;
    }

    @Override
    public final String toString() {
        return ComposerUtils.concat(new StringBuilder("RxThreadFactory["), prefix, "]");
    }

    public RxThreadFactory(String prefix) {
        this(prefix, Thread.NORM_PRIORITY, false);
    }

    /**
     * Constructs a RxThreadFactory instance with the given options.
     * @param prefix thread name prefix
     * @param priority the thread priority
     * @param nonBlockingThread should the created thread be marked as a non blocking thread or not
     */
    public RxThreadFactory(String prefix, int priority, boolean nonBlockingThread) {
        this.prefix = prefix;
        this.priority = priority;
        this.daemon = nonBlockingThread;
    }

}
