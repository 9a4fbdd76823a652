package com.brisaza.onboarding.viewmodel;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.ui.base.BaseViewModel;

import com.brisaza.base.Loading;

import app.config2.AppConfig;

import app.livedata.SingleLiveEvent;

import app.flow2.AuthPreferenceStore;

import onboarding2.OnBoardingRepository;

import com.brisaza.onboarding.views.OnBoardEventResult;

import un.b1_2;

import com.brisaza.auth.model.GuestUserAuthModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import onboarding.session.GuestUserSaver;

/**
 * Holds the onboarding loading state and a one-shot event stream.
 */
public class OnBoardingViewModel extends BaseViewModel {

    public final AppConfig devicesPreferences;
    public final AuthPreferenceStore preferenceManager;
    public final OnBoardingRepository authRepository;

    public final MutableStateFlow<Loading> mutableLoadingState;
    public final MutableStateFlow<Loading> loadingState;

    public final SingleLiveEvent mutableEvent;
    public final SingleLiveEvent<OnBoardEventResult> event;



    public OnBoardingViewModel(AppConfig devicesPreferences, AuthPreferenceStore preferenceManager, OnBoardingRepository authRepository) {
        this.devicesPreferences = devicesPreferences;
        this.preferenceManager = preferenceManager;
        this.authRepository = authRepository;
        // Loading starts with false as its flag.
        this.mutableLoadingState = b1_2.c(new Loading(null, false, 3, null));
        // loadingState and event are aliases of the mutable fields, not copies.
        this.loadingState = mutableLoadingState;
        this.mutableEvent = new SingleLiveEvent();
        this.event = mutableEvent;
    }

    /**
     * Stores the service address the URL dialog picked under "BASE_URL", where the app reads its
     * base URL: "Staging" and "Prod" stand for their fixed hosts (as the dialog's other form,
     * ActionHandler kind 10, maps them), any other value is the address as typed.
     */
    public final void updateServiceUrl(String selection) {
        String baseUrl;
        if ("Staging".equals(selection)) {
            baseUrl = "https://api-staging.app.example";
        } else if ("Prod".equals(selection)) {
            baseUrl = "https://api.app.example";
        } else {
            baseUrl = selection;
        }
        devicesPreferences.sharedPreferences().edit().putString("BASE_URL", baseUrl).apply();
    }

    /** Keeps the guest's tokens and user (GuestUserSaver), once the guest credentials have come. */
    public final Object saveGuestSession(GuestUserAuthModel guestAuth, Continuation<? super Unit> continuation) {
        return new GuestUserSaver(this, guestAuth).invoke(continuation);
    }

    /** Forgets the stored guest (the backend no longer knows it), so the next guest login makes a new one. */
    public final Object clearGuestSession(Continuation<? super Unit> continuation) {
        devicesPreferences.sharedPreferences().edit().remove("GUEST_USER_ID").remove("GUEST_AUTH_TOKEN").remove("GUEST_REFRESH_TOKEN").apply();
        return Unit.INSTANCE;
    }
}
