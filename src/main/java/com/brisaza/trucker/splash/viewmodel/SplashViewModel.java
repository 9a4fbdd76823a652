package com.brisaza.trucker.splash.viewmodel;

import app.cache.LocalizedText;

import app.navigation.StartupInitializer;

import app.flow2.AuthPreferenceStore;

import repository.SplashRepository;

import app.ui.base.BaseViewModel;

import app.livedata.SingleLiveEvent;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.brisaza.base.Resource;

import splash.sync.ForceUpdateCheckFunction;
import splash.sync.ScheduleLocationSyncFunction;
import splash.sync.SplashLoadFunction;

/**
 * Holds splash-time dependencies and a single event stream for the screen.
 */
public final class SplashViewModel extends BaseViewModel {
    public final AuthPreferenceStore userPreferenceManager;
    public final SplashRepository preferenceLoader;
    public final StartupInitializer sessionStore;
    public final LocalizedText translationHelper;

    public final SingleLiveEvent<SplashRepository.Preferences> mutableState;

    public final SingleLiveEvent<SplashRepository.Preferences> state;

    /** The backend's latest version code, which SplashResourceObserver compares with the app's. */
    public final SingleLiveEvent<Resource<Integer>> forceUpdate = new SingleLiveEvent<>();

    public SplashViewModel(AuthPreferenceStore userPreferenceManager, SplashRepository preferenceLoader, StartupInitializer sessionStore, LocalizedText translationHelper) {
        super();

        this.userPreferenceManager = userPreferenceManager;
        this.preferenceLoader = preferenceLoader;
        this.sessionStore = sessionStore;
        this.translationHelper = translationHelper;
        this.mutableState = new SingleLiveEvent<>();
        // state is the same instance as mutableState, not a copy. Anything posted to mutableState
        // reaches observers of state.
        this.state = this.mutableState;
    }

    /**
     * Starts the splash work in this view model's scope: the location sync is scheduled, and the
     * saved preferences are loaded into state.
     */
    public final void loadItAll() {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduleLocationSyncFunction(this));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashLoadFunction(this));
    }

    /** Asks the backend for the latest version code, into forceUpdate. */
    public final void checkForceUpdate() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForceUpdateCheckFunction(this));
    }

    /** The translations held in memory, which the splash checks before loading them. */
    public final LocalizedText getInternationalizationData() {
        return translationHelper;
    }

    /** Reloads the translations that the translation worker stored. */
    public final Object loadTranslations(Continuation<? super Unit> completion) {
        return translationHelper.refresh(completion);
    }
}
