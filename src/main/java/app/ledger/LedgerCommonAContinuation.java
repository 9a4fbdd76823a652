/*
 * Resumption object for SaveEntryAction.saveEntry. invokeSuspend keeps the value it is resumed
 * with in result, sets the top bit of label, and calls saveEntry again with null and itself,
 * returning whatever that call returns; viewModel and scopeState are slots this class never reads.
 */
package app.ledger;

import app.livedata.SingleLiveEvent;
import com.brisaza.ledgercommon.SaveEntryAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LedgerCommonAContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public SaveEntryAction viewModel;
    public SingleLiveEvent scopeState;
    public final SaveEntryAction owner;

    public LedgerCommonAContinuation(SaveEntryAction owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed call before re-entering the suspending function
        this.label |= 0x80000000;
        return this.owner.saveEntry(null, this);
    }
}
