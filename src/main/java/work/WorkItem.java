package work;

import androidx.work.WorkRequest;

/**
 * A built work request, ready to be enqueued.
 */
public final class WorkItem {
    public final WorkRequest request;

    public WorkItem(WorkRequest request) {
        this.request = request;
    }
}
