/*
 * Resumption object for SaveDetailedEntryAction.saveDetailedEntry. On resume it records the
 * incoming value in result, sets label's top bit, and re-enters saveDetailedEntry with null and
 * itself, passing back its return value; the repository and scopeState fields are never read here.
 */
package app.ledger;

import app.livedata.SingleLiveEvent;
import com.brisaza.ledgercommon.SaveDetailedEntryAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LedgerCommonBContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public SaveDetailedEntryAction repository;
    public SingleLiveEvent scopeState;
    public final SaveDetailedEntryAction owner;

    public LedgerCommonBContinuation(SaveDetailedEntryAction owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed call before re-entering the suspending function
        this.label |= 0x80000000;
        return this.owner.saveDetailedEntry(null, this);
    }
}
