package timing;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An entry of the watchdog's timeout list, ordered by the time it times out at. The list starts at
 * head; lock guards it and condition wakes the watchdog when it changes.
 */
public class TimeoutEntry {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    /** How long the watchdog waits on an empty list before it stops. */
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(60);

    public static TimeoutEntry head;

    public TimeoutEntry next;
    public long timeoutAt;

    /** Called on the watchdog thread once this entry's time has passed. */
    public void timedOut() {
    }
}
