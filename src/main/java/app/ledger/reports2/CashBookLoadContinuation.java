/*
 * Continuation for CashBookReportViewModel.fetchCashBookReport. Each resume saves the incoming
 * value in result, sets label's sign bit and calls that method again on the view model given at
 * construction.
 */
package app.ledger.reports2;

import app.livedata.SingleLiveEvent;

import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CashBookLoadContinuation extends ContinuationImpl {
    public SingleLiveEvent liveEvent;
    public Object result;
    public int label;
    public final CashBookReportViewModel viewModel;

    public CashBookLoadContinuation(CashBookReportViewModel receiver, Continuation completion) {
        super(completion);
        this.viewModel = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Takes only this continuation, so the resumed value reaches the method through result.
        return this.viewModel.fetchCashBookReport(this);
    }
}
