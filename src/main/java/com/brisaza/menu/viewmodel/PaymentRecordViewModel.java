/*
 * Starts payment-record loading: fetchPaymentRecord launches a ShowPaymentRecordsLoading coroutine
 * built with this instance and the request, then returns at once.
 */
package com.brisaza.menu.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.brisaza.base.Loading;

import db.PaymentRecordRequest;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.livedata.SingleLiveEvent;

import paymentrecords.ShowPaymentRecordsLoading;

import paymentrecords.PaymentRecordRepository;

import app.flow2.AuthPreferenceStore;

import app.ui.base.BaseViewModel;

public final class PaymentRecordViewModel extends BaseViewModel {
    public final PaymentRecordRepository paymentRecordRepository;
    public final AuthPreferenceStore preferenceManager;
    /**
     * Starts with a default Loading value, so observers receive a state as soon as they subscribe.
     */
    public final MutableLiveData<Loading> mutableLoadingState;
    public final SingleLiveEvent mutableSingleEvent;
    public final SingleLiveEvent singleEvent;

    public PaymentRecordViewModel(PaymentRecordRepository paymentRecordRepository,
            AuthPreferenceStore userPreferenceManager) {
        super();
        this.paymentRecordRepository = paymentRecordRepository;
        preferenceManager = userPreferenceManager;
        // Loading built with its default values
        mutableLoadingState = new MutableLiveData<>(new Loading(null, false, 3, null));
        mutableSingleEvent = new SingleLiveEvent();
        // mutableSingleEvent and singleEvent name one object, so events posted through either are
        // observed through both.
        singleEvent = mutableSingleEvent;
    }

    public final void fetchPaymentRecord(PaymentRecordRequest params) {
        // Each call launches a separate coroutine on viewModelScope; earlier ones are not
        // cancelled, and all of them end when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ShowPaymentRecordsLoading(this, params));
    }
}
