package app.ledger.paging;

/**
 * Resumed continuation for fetchPage; invoker is fixed at construction.
 */
public final class ResumableCall extends zm.c_2 {
    public Object result;
    public int savedLabel;
    public LedgerPagingSource callTarget;
    public int savedInt;
    public final LedgerPagingSource invoker;

    public ResumableCall(LedgerPagingSource ledgerPagingSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.invoker = ledgerPagingSource;
    }

    /**
     * Keeps the resumed value, sets savedLabel's sign bit without touching its low bits, and
     * re-enters load with null and this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.savedLabel |= Integer.MIN_VALUE;
        return this.invoker.load(null, this);
    }
}
