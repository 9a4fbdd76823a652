/*
 * Resumption object for UserEmitter.processUser. invokeSuspend keeps the resumed value in result,
 * sets the top bit of label, and calls processUser again with null and itself, returning that
 * call's result; viewModel and the CoroutineScope-typed scopeState are slots it never reads.
 */
package app.ledger;

import com.brisaza.ledgercommon.LedgerCommonViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class LedgerViewModelMContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public LedgerCommonViewModel viewModel;
    public CoroutineScope scopeState;
    public final UserEmitter owner;

    public LedgerViewModelMContinuation(UserEmitter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed call before re-entering the suspending function
        this.label |= 0x80000000;
        return this.owner.processUser(null, this);
    }
}
