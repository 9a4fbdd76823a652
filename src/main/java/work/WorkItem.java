package work;

import androidx.work.WorkRequest;

import p5.i0_2;

/**
 * A built work request, ready to be enqueued.
 */
public final class WorkItem extends i0_2 {
    public WorkItem(WorkRequest request) {
        super(request);
    }
}
