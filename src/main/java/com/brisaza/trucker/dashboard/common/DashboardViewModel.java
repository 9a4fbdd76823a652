/*
 * Holds dashboard state: the preference store, FCM token manager, Tello client and the analytics
 * and crash loggers. It also holds a single-shot Uri event and a loading flag that starts false.
 * On construction it launches DashboardCollectCoroutine in viewModelScope. Because of that scope,
 * the collection is cancelled when the ViewModel is cleared.
 */
package com.brisaza.trucker.dashboard.common;

import app.analytics.AnalyticsLogger;
import app.analytics.CrashlyticsLogger;
import app.di2.ComposeCoroutineUtils;
import app.flow2.AuthPreferenceStore;
import app.dashboard.DashboardCollectCoroutine;
import app.livedata.SingleLiveEvent;
import app.tasks.FcmTokenManager;
import app.ui.base.BaseViewModel;

import androidx.lifecycle.ViewModelKt;

import com.evvotro.tellotalksdk.managers.TelloApiClient;

import language.LanguageChecker;

import onboarding2.OnBoardingRepository;

import config.RemoteConfigManager;

import flow.LoadingFlow;
import flow.StateFlows;

public final class DashboardViewModel extends BaseViewModel {

    /**
     * All fields are assigned before the coroutine is launched, because DashboardCollectCoroutine
     * receives this and may read them as soon as it runs.
     */
    public DashboardViewModel(AuthPreferenceStore preferenceManager, FcmTokenManager fcmTokenManager, TelloApiClient telloApiClient, OnBoardingRepository onBoardingRepository, AnalyticsLogger analyticsLogger, CrashlyticsLogger crashlyticsLogger, RemoteConfigManager remoteConfigManager, LanguageChecker languageChecker) {
        this.preferenceManager = preferenceManager;
        this.sessionRepository = fcmTokenManager;
        this.repository = telloApiClient;
        this.dataRepository = analyticsLogger;
        this.configRepository = crashlyticsLogger;
        this.eventTracker = new SingleLiveEvent<>();
        this.loadingState = StateFlows.createState(Boolean.FALSE);
        // Both fields point to the same LoadingFlow object, so a change made through one is seen
        // through the other.
        this.loadingStateFlow = this.loadingState;
        ComposeCoroutineUtils.launchDeferredCoroutine(ViewModelKt.getViewModelScope(this), null, null, new DashboardCollectCoroutine(this, null), 3);
    }

    public final AuthPreferenceStore preferenceManager;
    /**
     * Despite its name, this field holds the FcmTokenManager.
     */
    public final FcmTokenManager sessionRepository;
    public final TelloApiClient repository;
    /**
     * Holds the AnalyticsLogger; initVAMantra logs through it.
     */
    public final AnalyticsLogger dataRepository;
    /**
     * Holds the CrashlyticsLogger.
     */
    public final CrashlyticsLogger configRepository;
    /**
     * Carries Uri events to observers through a SingleLiveEvent.
     */
    public final SingleLiveEvent<android.net.Uri> eventTracker;
    public final LoadingFlow loadingState;
    public final LoadingFlow loadingStateFlow;

    /** Run when the dashboard opens: logs the opening through the analytics logger. */
    public final void initVAMantra() {
        dataRepository.logEvent("dashboard_open", null);
    }
}
