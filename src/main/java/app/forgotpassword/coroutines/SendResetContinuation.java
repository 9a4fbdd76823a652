/*
 * Resumes a suspended MultiModeCollector.handleUser call. Each resume stores the incoming value in
 * result, sets label's sign bit and calls handleUser again with this object as its continuation;
 * the collector is fixed at construction.
 */
package app.forgotpassword.coroutines;

import app.livedata.SingleLiveEvent;
import app.view.MultiModeCollector;

import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendResetContinuation extends ContinuationImpl {
    public ForgotPasswordViewModel viewModel;
    public SingleLiveEvent liveEvent;
    public Object result;
    public int label;
    public final MultiModeCollector collector;

    public SendResetContinuation(MultiModeCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Only this continuation, with result and label just updated, is passed in; the first
        // argument is null on every resume.
        return this.collector.handleUser(null, this);
    }
}
