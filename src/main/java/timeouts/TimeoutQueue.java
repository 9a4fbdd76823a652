package timeouts;

import timing.TimeoutEntry;

/**
 * The watchdog's wait: with TimeoutEntry.lock held, returns the entry whose time has passed (taken off
 * the list), null when it woke before that, or the head when the list stayed empty for the idle time.
 */
public final class TimeoutQueue {
    private TimeoutQueue() {
    }

    public static TimeoutEntry awaitTimeout() throws InterruptedException {
        if (TimeoutEntry.head == null) {
            TimeoutEntry.head = new TimeoutEntry();
        }
        TimeoutEntry head = TimeoutEntry.head;
        TimeoutEntry node = head.next;
        if (node == null) {
            long start = System.nanoTime();
            TimeoutEntry.condition.awaitNanos(TimeoutEntry.IDLE_TIMEOUT_NANOS);
            return head.next == null && System.nanoTime() - start >= TimeoutEntry.IDLE_TIMEOUT_NANOS ? head : null;
        }
        long waitNanos = node.timeoutAt - System.nanoTime();
        if (waitNanos > 0) {
            TimeoutEntry.condition.awaitNanos(waitNanos);
            return null;
        }
        head.next = node.next;
        node.next = null;
        return node;
    }
}
