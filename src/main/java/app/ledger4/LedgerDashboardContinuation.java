/*
 * Saved state for a suspended `collectJournalEntries` call, holding the view model and scope
 * across a suspension point.
 */
package app.ledger4;

import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class LedgerDashboardContinuation extends ContinuationImpl {
    public LedgerDashboardViewModel L$0;
    public CoroutineScope L$1;
    /**
     * Marks which suspension point to resume at.
     */
    public int label;
    public final JournalEntriesCollector owner;
    public Object result;

    public LedgerDashboardContinuation(JournalEntriesCollector journalEntriesCollector, Continuation continuation) {
        super(continuation);
        this.owner = journalEntriesCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on `label` before re-entering `collectJournalEntries` with this same
        // object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectJournalEntries(null, this);
    }
}
