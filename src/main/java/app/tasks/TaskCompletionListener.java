/*
 * Resumes a waiting coroutine when a Task finishes. mode selects between a strict form that needs
 * a non-null result and a form that also handles cancellation.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import app.ledger.ui.LedgerScreens;

public final class TaskCompletionListener implements OnCompleteListener {

    public final int mode;

    public final Continuation continuation;

    public TaskCompletionListener(int mode, Continuation continuation) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                LedgerScreens.requireNotNullParam(task, "task");
                Continuation awaitingContinuation = this.continuation;
                // A task that is not successful and has no exception, such as a cancelled one,
                // resumes with the RuntimeException below.
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    // A successful task with a null result fails this check instead of resuming.
                    LedgerScreens.checkNotNull(result);
                    awaitingContinuation.resumeWith(result);
                    return;
                }
                Exception exception = task.getException();
                if (exception == null) {
                    exception = new RuntimeException("Unknown task exception");
                }
                awaitingContinuation.resumeWith(ResultKt.createFailure(exception));
                return;
            default:
                // The order of checks matters. An exception wins over cancellation, and only a
                // task with neither resumes with its result, which may be null.
                Exception failure = task.getException();
                Continuation pendingContinuation = this.continuation;
                if (failure == null) {
                    boolean isCanceled = task.isCanceled();
                    // This mode needs a CancellableContinuation; any other continuation fails the
                    // cast.
                    CancellableContinuation cancellableContinuation = (CancellableContinuation) pendingContinuation;
                    if (isCanceled) {
                        // Cancels the continuation with no cause instead of resuming it.
                        cancellableContinuation.cancel((Throwable) null);
                        return;
                    } else {
                        cancellableContinuation.resumeWith(task.getResult());
                        return;
                    }
                } else {
                    ((CancellableContinuation) pendingContinuation).resumeWith(ResultKt.createFailure(failure));
                    return;
                }
        }
    }
}
