/*
 * Carries fetchResourceWithExtra across a suspension. invokeSuspend records the incoming result,
 * sets the high bit of label, and calls fetchResourceWithExtra anew, passing five null arguments
 * and this continuation.
 */
package app.ledger.calls;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for LedgerService.fetchResourceWithExtra.
public final class ServiceCallContinuationWithExtra extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final LedgerService this$0;

    public ServiceCallContinuationWithExtra(LedgerService ledgerService, Continuation continuation) {
        super(continuation);
        this.this$0 = ledgerService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The low 31 bits of label stay as they were; for example, label 3 turns into 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchResourceWithExtra(null, null, null, null, null, this);
    }
}
