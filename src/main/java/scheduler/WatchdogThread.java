package scheduler;

import java.util.concurrent.locks.ReentrantLock;

import timeouts.TimeoutQueue;

import timing.TimeoutEntry;

/**
 * A thread that either runs a given task or, when created without one,
 * runs the timeout watchdog loop.
 */
public final class WatchdogThread extends Thread {
    /** 0 runs the given task, 1 runs the watchdog loop. */
    public final int mode;

    public WatchdogThread(Runnable r, String name) {
        super(r, name);
        mode = 0;
    }

    @Override
    public final void run() {
        // Mode 1 loops forever; mode 0 runs the task given to the constructor.
        switch (mode) {
            case 1:
                while (true) {
                    try {
                        while (true) {
                            ReentrantLock lock = TimeoutEntry.lock;
                            // The lock is held while waiting for a timeout and released before
                            // timedOut runs.
                            lock.lock();
                            TimeoutEntry timedOut;
                            try {
                                timedOut = TimeoutQueue.awaitTimeout();

                                // Stop the watchdog when the head entry is returned
                                if (timedOut == TimeoutEntry.head) {
                                    TimeoutEntry.head = null;
                                    return;
                                }
                            } finally {
                                lock.unlock();
                            }

                            if (timedOut != null) {
                                timedOut.timedOut();
                            }
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
            default:
                super.run();
                return;
        }
    }

    /**
     * Daemon thread, so it does not keep the JVM alive.
     */
    public WatchdogThread() {
        super("Okio Watchdog");
        mode = 1;
        setDaemon(true);
    }
}
