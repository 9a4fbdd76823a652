/*
 * Continuation for ReportCommonViewModel.loadCustomerReport. Every resume stores the incoming
 * value in result, sets label's sign bit and calls loadCustomerReport again on the view model
 * fixed at construction.
 */
package app.ledger.reports2;

import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportFilterContinuation extends ContinuationImpl {
    public ReportCommonViewModel savedViewModel;
    public Object result;
    public int label;
    public final ReportCommonViewModel viewModel;

    public ReportFilterContinuation(ReportCommonViewModel receiver, Continuation completion) {
        super(completion);
        this.viewModel = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // The five value arguments are null; only this continuation, with fresh result and label,
        // carries data in.
        return this.viewModel.loadCustomerReport(null, null, null, null, null, this);
    }
}
