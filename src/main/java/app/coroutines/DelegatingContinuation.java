/*
 * Carries the resume state of a suspended FleetPagingSource.load call: the source, slots for a
 * saved source and int, the incoming result, and a label.
 */
package app.coroutines;

public final class DelegatingContinuation extends zm.c_2 {
    public FleetPagingSource savedSource;
    public int savedValue;
    public Object result;
    public int label;
    public final FleetPagingSource pagingSource;

    public DelegatingContinuation(FleetPagingSource source, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.pagingSource = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entering load with this continuation, so the flag
        // travels with the resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.pagingSource.load(null, this);
    }
}
