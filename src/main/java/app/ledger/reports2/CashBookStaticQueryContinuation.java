/*
 * Continuation for CashBookReportViewModel.fetchReport. Each resume keeps the incoming value in
 * result, sets label's sign bit and re-invokes fetchReport on the constructor's view model.
 */
package app.ledger.reports2;

import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel;

import kotlin.coroutines.Continuation;

import functions.ValueCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CashBookStaticQueryContinuation extends ContinuationImpl {
    public ValueCallback callback;
    public Object result;
    public int label;
    public final CashBookReportViewModel viewModel;

    public CashBookStaticQueryContinuation(CashBookReportViewModel receiver, Continuation completion) {
        super(completion);
        this.viewModel = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Passes null for all six value arguments; only this continuation, with result and label
        // just updated, carries data in.
        return this.viewModel.fetchReport(null, null, null, null, null, null, this);
    }
}
