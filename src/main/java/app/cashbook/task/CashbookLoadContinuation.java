/*
 * Resumption frame for CashbookViewmodel.loadEntries. The view model passes an instance of it as
 * the continuation. On resume, invokeSuspend records the delivered value in result, flags the
 * resume in suspendFlags and re-enters loadEntries with this same frame.
 */
package app.cashbook.task;

import app.livedata.SingleLiveEvent;

import com.brisaza.cashbook.viewmodel.CashbookViewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CashbookLoadContinuation extends ContinuationImpl {
    public Object result;
    public SingleLiveEvent state;
    public int suspendFlags;
    public final CashbookViewmodel viewModel;

    public CashbookLoadContinuation(CashbookViewmodel cashbookViewmodel, Continuation continuation2) {
        super(continuation2);
        this.viewModel = cashbookViewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return CashbookViewmodel.loadEntries(this.viewModel, this);
    }
}
