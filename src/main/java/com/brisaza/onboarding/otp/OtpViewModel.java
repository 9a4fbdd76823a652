/*
 * Backs the OTP screen: it keeps the phone number, a count of successful attempts, a loading value
 * and five one-shot events, and logs analytics through the session manager. Sending, requesting
 * and observing OTPs are each built as a task object that holds this view model, and each task is
 * passed with viewModelScope to n_2.s0.
 */
package com.brisaza.onboarding.otp;

import app.analytics.AnalyticsLogger;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.y0_2;

import app.ui.base.BaseViewModel;

import com.brisaza.base.Loading;

import app.livedata.SingleLiveEvent;

import app.di2.n_2;

import app.onboarding.otp.LoadOtpState;
import app.onboarding.otp.ObserveOtpFlow;
import app.onboarding.otp.RequestOtpCode;

import app.flow2.AuthPreferenceStore;

import remoteconfig.RemoteConfigRepository;

import onboarding2.OnBoardingRepository;

import session.SessionManager;

public class OtpViewModel extends BaseViewModel {

    public final OnBoardingRepository otpRepository;
    public final SessionManager eventLogger;
    public final RemoteConfigRepository appConfig;
    public final AuthPreferenceStore preferenceManager;

    /**
     * loadingState is the same object as mutableLoadingState, not a copy, so readers see every
     * change made through either name.
     */
    public final y0_2 mutableLoadingState;
    public final y0_2 loadingState;

    /**
     * Each otpEventN field below is the same SingleLiveEvent as its mutableOtpEventN, so a value
     * posted on one reaches observers of the other.
     */
    public final SingleLiveEvent mutableOtpEvent1;
    public final SingleLiveEvent mutableOtpEvent2;
    public final SingleLiveEvent otpEvent2;
    public final SingleLiveEvent mutableOtpEvent3;
    public final SingleLiveEvent otpEvent3;
    public final SingleLiveEvent mutableOtpEvent4;
    public final SingleLiveEvent otpEvent4;
    public final SingleLiveEvent mutableOtpEvent5;
    public final SingleLiveEvent otpEvent5;

    /**
     * Starts as an empty string rather than null, so reads made before a number is set need no
     * null check.
     */
    public String phoneNumber;

    public int attemptCount;

    public OtpViewModel(OnBoardingRepository otpRepository, SessionManager eventLogger, RemoteConfigRepository appConfig, AuthPreferenceStore preferenceManager) {
        this.otpRepository = otpRepository;
        this.eventLogger = eventLogger;
        this.appConfig = appConfig;
        this.preferenceManager = preferenceManager;
        this.mutableLoadingState = new y0_2(new Loading(null, false, 3, null));
        this.loadingState = mutableLoadingState;
        this.mutableOtpEvent1 = new SingleLiveEvent();
        this.mutableOtpEvent2 = new SingleLiveEvent();
        this.otpEvent2 = mutableOtpEvent2;
        this.mutableOtpEvent3 = new SingleLiveEvent();
        this.otpEvent3 = mutableOtpEvent3;
        this.mutableOtpEvent4 = new SingleLiveEvent();
        this.otpEvent4 = mutableOtpEvent4;
        this.mutableOtpEvent5 = new SingleLiveEvent();
        this.otpEvent5 = mutableOtpEvent5;
        phoneNumber = "";

        // Kept last in the constructor: ObserveOtpFlow receives this, and every field it may read
        // is already assigned above.
        n_2.s0(ViewModelKt.getViewModelScope(this), null, null, new ObserveOtpFlow(this), 3);
    }

    /**
     * Casts eventLogger to AnalyticsLogger, so a SessionManager that isn't one throws
     * ClassCastException; the event is logged with a null Bundle.
     */
    public static void logEvent(OtpViewModel otpViewModel, String str) {
        ((AnalyticsLogger) otpViewModel.eventLogger).logEvent(str, null);
    }

    public final void sendOtp(String str) {
        n_2.s0(ViewModelKt.getViewModelScope(this),
                null,
                null,
                new LoadOtpState(this, str),
                3);
    }

    public final void requestOtp(String str) {
        n_2.s0(ViewModelKt.getViewModelScope(this), null, null, new RequestOtpCode(this, str), 3);
    }

    /** The analytics the OTP screens log to. */
    public final AnalyticsLogger getAnalytics() {
        return (AnalyticsLogger) this.eventLogger;
    }

    public final void logSuccessfulVerification() {
        // Incremented before logging and never reset here, so the first success reports
        // attempts_made "1" and the second reports "2".
        this.attemptCount++;
        Bundle bundle = new Bundle();
        bundle.putString("attempts_made", String.valueOf(this.attemptCount));
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.eventLogger;
        analyticsLogger.logEvent("OTP_Enter_Successful_Verification", bundle);
    }


}
